package com.calvefen.desivdo;

import com.google.gson.JsonElement;
import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * primitive json value (string, number, boolean)
 */
public final class PrimitiveValue extends JsonElement {
	
	/**
	 * Never null, because every constructor throws NullPointerException on null. Holds a String, a
	 * Boolean or a Number.
	 */
	public final Serializable value;
	
	/**
	 * Create primitive with a string value.
	 *
	 * @param stringValue the value
	 */
	public PrimitiveValue(String stringValue) {
		if (stringValue == null) {
			throw new NullPointerException();
		}
		value = stringValue;
	}
	
	/**
	 * Create primitive with a boolean value.
	 *
	 * @param boolValue the value
	 */
	public PrimitiveValue(Boolean boolValue) {
		if (boolValue == null) {
			throw new NullPointerException();
		}
		value = boolValue;
	}
	
	/**
	 * Create primitive with a number value.
	 *
	 * @param numberValue the value
	 */
	public PrimitiveValue(Number numberValue) {
		if (numberValue == null) {
			throw new NullPointerException();
		}
		value = numberValue;
	}
	
	/**
	 * True only for BigInteger, Long, Integer, Short and Byte values. A numeric string such as "5"
	 * is not integral.
	 */
	public static boolean isIntegral(PrimitiveValue primitive) {
		if (primitive.value instanceof Number) {
			Number number = (Number) primitive.value;
			return number instanceof BigInteger || number instanceof Long || number instanceof Integer
					|| number instanceof Short || number instanceof Byte;
		}
		return false;
	}
	
	/**
	 * Convenience method to get this element as a number.
	 *
	 * @return the {@link Number} or a {@link ParsedNumber} if this element was a JSON string
	 */
	public final Number asNumber() {
		// String values are wrapped in ParsedNumber rather than parsed here, so any bad text
		// surfaces when the number is read.
		return value instanceof String ? new LazilyParsedNumber((String) value) : (Number) value;
	}
	
	/**
	 * Convenience method to get this element as a string, regardless of the underlying type.
	 *
	 * @return the string value for this element
	 */
	public final String asString() {
		if (value instanceof Number) {
			return asNumber().toString();
		} else if (value instanceof Boolean) {
			return ((Boolean) value).toString();
		} else {
			return (String) value;
		}
	}
	
	/**
	 * Convenience method to get this element as a boolean value, regardless of underlying type.
	 *
	 * @return the boolean value for this element
	 */
	public final boolean asBoolean() {
		// Non-Boolean values go through Boolean.parseBoolean, so only "true" in any case gives
		// true. "1" gives false.
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(asString());
	}
	
	/**
	 * check the underlying object for equality.
	 *
	 * @param obj other object.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (obj == null || PrimitiveValue.class != obj.getClass()) {
			return false;
		}
		
		PrimitiveValue other = (PrimitiveValue) obj;
		if (value == null) {
			return other.value == null;
		}
		
		// Integral values compare as longs, so Integer 1 equals Long 1.
		if (isIntegral(this) && isIntegral(other)) {
			return asNumber().longValue() == other.asNumber().longValue();
		}
		
		// Mixed numbers compare as doubles, so Integer 1 equals Double 1.0. NaN equals NaN here,
		// unlike with ==.
		if (value instanceof Number && other.value instanceof Number) {
			double a = asNumber().doubleValue();
			double b = other.asNumber().doubleValue();
			return a == b || (Double.isNaN(a) && Double.isNaN(b));
		}
		
		// A string never equals a number: "1" is not equal to 1.
		return value.equals(other.value);
	}
	
	/**
	 * get underlying object's hashcode.
	 */
	@Override
	public final int hashCode() {
		if (value == null) {
			return 31;
		}
		
		// quirk: convert all integral values to long and then all real values to doubles. This
		// enables resolving equality between long and int (for example)
		if (isIntegral(this)) {
			long value = asNumber().longValue();
			return (int) (value ^ (value >>> 32));
		}
		
		if (value instanceof Number) {
			long value = Double.doubleToLongBits(asNumber().doubleValue());
			return (int) (value ^ (value >>> 32));
		}
		
		return value.hashCode();
	}
	
	/**
	 * Primitives are immutable, so the copy is this instance.
	 */
	@Override
	public final PrimitiveValue deepCopy() {
		return this;
	}
	
}
