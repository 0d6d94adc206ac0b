/*
 * Loads X.509 certificates either from PEM text carried inline in the argument or from a file
 * path. Text starting with "[[INLINE]]" or "[[NAME]]" is scanned for every BEGIN CERTIFICATE
 * marker, and one certificate is parsed at each; any other value is opened as a file and one
 * certificate is read. Every failure, checked or not, is rethrown unwrapped through
 * rethrowUnchecked.
 */
package com.calvefen.desivdo;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Vector;

public final class CertificateLoader {
	
	/**
	 * load a provided certificate
	 *
	 * @param certPath Full Certificate File Path, or inline certificate text
	 */
	public static Certificate[] loadCertificates(String certPath) {
		try {
			CertificateFactory factory = CertificateFactory.getInstance("X.509");
			Vector<Certificate> certVector = new Vector<>();
			// Only these two prefixes select the inline PEM path; a null argument skips it and
			// reaches FileInputStream, whose NullPointerException is then rethrown as is.
			boolean inline = certPath != null && (certPath.startsWith("[[INLINE]]") || certPath.startsWith("[[NAME]]"));
			boolean isPem = inline;
			if (isPem) {
				int starti = certPath.indexOf("-----BEGIN CERTIFICATE-----");
				while (true) {
					if (starti < 0) {
						starti = 0;
					}
					ByteArrayInputStream bais = new ByteArrayInputStream(certPath.substring(starti).getBytes());
					Certificate cert = factory.generateCertificate(bais);
					certVector.add(cert);
					// Searching from starti + 1 finds the next marker. For example, with markers
					// at 10 and 900: parse at 10, find 900, parse, then find -1 and stop, giving
					// two certificates.
					int endi = starti + 1;
					starti = certPath.indexOf("-----BEGIN CERTIFICATE-----", endi);
					if (starti <= 0) {
						break;
					}
				}
				return certVector.toArray(new Certificate[certVector.size()]);
			}
			FileInputStream fis = new FileInputStream(certPath);
			Certificate cert = factory.generateCertificate(fis);
			return new Certificate[]{cert};
		} catch (Throwable ex) {
			throw rethrowUnchecked(ex);
		}
	}
	
	/**
	 * The cast to T is erased, so the original Throwable escapes without wrapping; the
	 * RuntimeException return type lets callers write throw so the compiler sees the method end.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T {
		throw (T) ex;
	}
	
}
