/*
 * Holds the global ad configuration in two forms: a default decrypted with RSA from an embedded
 * payload, and a copy parsed from the "globalConfig" SharedPreferences entry. The static block
 * fills both once at class load, before any method here runs. getConfig returns the cached copy
 * when present and otherwise the default, which may be null. saveConfig writes a new JSON string
 * to preferences and replaces the cached copy, so later getConfig calls see it and the next class
 * load reads it back.
 */
package com.calvefen.desivdo;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.calvefen.desivdo.model.AdConfigResponse;

import java.nio.charset.Charset;
import java.security.Key;
import java.security.Provider;
import java.security.interfaces.RSAKey;

import javax.crypto.Cipher;

import org.json.JSONObject;

import cn.hutool.core.util.CharsetUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.CryptoException;
import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;
import kotlin.text.StringsKt;

public final class AdConfigModel {
    public static final AdConfigResponse DEFAULT_CONFIG;
    public static AdConfigResponse cachedConfig;

    static {
        // The bundled default is decrypted once, at class load. Without its key it stays null and
        // the cached or fetched config is used.
        AdConfigResponse adConfigResponseDecryptConfig = decryptConfig();
        DEFAULT_CONFIG = adConfigResponseDecryptConfig;
        String str = SPUtils.getInstance().getString("globalConfig", "");
        if (StringsKt.isBlank(str)) {
            // With no saved config, decryptConfig runs a second time here just to log the bundled
            // default.
            Log.d("AdConfigModel", "加载本地全局配置 " + GsonUtils.toJson(decryptConfig()));
        } else {
            Log.d("AdConfigModel", "加载缓存全局配置 " + str);
            if (cachedConfig == null) {
                // The saved string is parsed as-is; fromJson on malformed text would throw inside
                // class initialization.
                cachedConfig = (AdConfigResponse) GsonUtils.fromJson(str, AdConfigResponse.class);
            }
        }
    }

    // Decrypts the bundled default configuration with CryptoHolder's private key; null on failure.
    public static AdConfigResponse decryptConfig() {
        try {
            // The private-key RSA instance comes from CryptoHolder, which this method uses without
            // setting up.
            RSA decryptor = CryptoHolder.decryptor;
            Charset charset = CharsetUtil.CHARSET_UTF_8;
            // The embedded text is turned into the ciphertext bytes by AdSdkState.decodeBytes.
            byte[] encrypted = AdSdkState.decodeBytes("GeH9kDE8+CMMMGhetQ0fWF5cAVjckm9uSiqR6qkjpsd6KoSkcka8p5vVvnTshXys5rU8eMsHAI5m/BZ9X27dRF/T0ywVJTK+mckc7GXGE2gUHw4Bag5Dz3kHgJGCMFN92nkSBFevuiHduPavMYrq8KAn8keYQ+1yHlmEigLIqXR71tGfnDXoHu+PL3N243ws4JUkAMK737xCr9ftxKmfvYUWAfc2dVWNLCTFyp24IjSr1OzPKrsIAgxQC37/5dpXfE7KxuZQ+s6P7nN6ZSLgYfRDiFc+pdJhPsfAECJjtjOzgn+nBvr+tHIOm6aAOprYym3qCrj1H+onDBVuypUqOSonuEuMTkZFsj4wTRczg6R6WqK0f8+P1/st8uAnmgeOswD8Z/oS2RAcb6lqTcngyItyimNbWAb/Jr1xdHyv+/DgJYpZERiWF3+cdzpXwmYsXHzxybCm78xjGvccJJnmLNgRCrZR6EOg1lxXjDZUoIeC10VPmVniIq1LrW1FvrfUDBldzkLGNQp+YAwYWSJW59o1AoO7qWvVrjjGzfUOwgoog5txipSjXKLRVTI90GVPC5Ggow2FQrNg5cGsXEnPCK7dFQTMNJ7RYwqn4jdH/zNxFrYXRjhNGLB/NVzJjKCd7cfTTdpCaVnXUXS+v9ujcDnRJAYhCCOWeiIsrBUeR2glYJOokwQoDrVKn6tznoqPSp0f2HuSs+kCYK/N7shYUHgsRVd4B4eimXrsa7ddWFpzYYC99GgWB9dKvCvnp9tfhZ1TMTuwdZOyRgG8t2hysK3dQcccuLSuURQ472O5f5KDahshEn18oAr9huTmG83KSKi07jeHece6wxa563Q4ewO41LixbI4dIFf6HI2/1fSRMbiBmLALV1Zb6OJyFvRpZek9zmbFh+NQ13iShxniZBfw6yvsuX0bxWlZh3g/ZC/ZasNMuwmeUQbe+8WJMVqKS7ksXFfleZUw7A9ECi1LQmFGGKZLhUgVsnpzURT8/PGz10sHskQL64kX7RCaE88oANn/v0uibVju6hJAGcxv1ZOzhuIvLB8lGR1jjR1vauo+mn5e9KnGk6HfZ1eu3EDw7OTH6zweJBZqEHF7C4It5CAo+jRyBDoB8xkQGmJGf66Z83ucQ0yr/hYBocDl//h4oCopjQqsM3lJPb1MqL5VWbJ5udsmN8CKfdpU4xttb5YhLsiZW5Hj8bqDCuk0kwucsSQwCsJBraUOlL7USRT6tPccmBWzCKeRvNqhykwM8nBwQO5hCU2eL98EsWyrEFuCesQ1f92S3gy509eKW3QEY88VpxqQoW3FVg+AVaoCL5pd1mja88Mh5pPPbaqDBJyVxYRksthtyExQKa+RNEzYzRbJfpl+tGpJV6OGPuiA2O2GT8RatdfGb09d8sECqxml230pNX/ANcgBuzqxW05D0XybH5lgwDtojtwfe655HrsvKs9baMiyJCfb6UTHyDi/GwhnS3MBuI6Ex2gkpfJzFEy2GFG3U3YDTcClMNNz/a3uHbXJeDd3kTMrCgqLQBjtOmY00ACnsH1DGHk197FWcCJLipHoogSBTpSJRh3HstfTl0u5fc+ZCguhnl9BfbholTzybddt6LoajP2C/7j1w5FgIlqYYZrIbuFGhc5lEeHoQU4dWIjD0wnA0Vb7fLOKzLMdcutXbNEqCaGn0+N4v9xI020GVh7XnLLyJ+ttC0wUMF5ed16dbYFOGUe+gnIRqf3m50upR7AH/4XCcEizYuxlHm/uQrgyRIfwx3TjtU8RkllpILtcbzjCKQ7eAjWJRLq58njz5Zpq+I7ij3r29vAXmBXi9iar3fnt7FAiBx1j4oV9n6MEwjgtxfG9XFdq6HWK4mVOaqKuV8jVx0AvVHWVHFKBL8hl+gji1CQjduHlsxdCv0Ja3BJsw+yrywu8VY/mpofPLRUMytnWgmXMp6lkdEeYEQZ9M8YpcXqGy3dDXF6GNRNiJ32ZcfB7nq4Wto/p0PV0HVIzSWbcLLehJeCyOqa/b6ugW0wavxqKQd25s0Zkp3BkziiYnK3SXCDuA2j9Kij4Qefc60XEF6BgPf75NFlVkvvolA/pGPmPz5UnPtxmKhfaiAYS4eHV0hZ+RSlgyQ9bPmt3Z11xO7WmNRye0eLBSkGUlvAB+eMPPBH/UDnor/+yGYQz+TIFxRboU6uW++MmfT1nELD+uc3XT7MAS3qeYQ2jXHa1/DmFQG1oSxOH59oC4oKu+EH1udb3c5/mf9Bl1LpNrX3rU4esf9nQMJiCTFB5Fzjsf+qXM4h4VSPBOim5Rg5fsFEqnt14PXrTfAJJkiYYFM3Bix0kYJ9Crv+bSkJsCGDeaouPTP1AXjuVUuKzAtDhcVySHAUejHKXQJCUcHH7Ofc1gxQOGx2Wwu2US2I0SZSWfVQ3mrqeZmouNcSn1gGutGFMtKuVY5uzLDTgw+mibE+aSnJ6xtFyeAR+5hhvGqG74m7Hv189kb8PHldCowM50pmv/JHAamAugJjr6ppz3d/m11P69oDFv2bVgAkQwj8MmlY2AE4zU2c+7LzANg8MSedgxgLyfN1NF7OSkCAMLpvLurpPy5XfOyMTPpu5AMhoZye0buHhlXY1Ad31SQtm558irPA1/yMZESLxcAWHop7yt76S54EzhaHPwVxfOQ+IwwZWPLJVPE7AFSIOAAKg6bV2UU1MVNzninlHM9SOoi6rIqw+V5MRVU2d2S3AH6346IqrGyg1nb9DZ29KuAFteD7prvaM+8NGLdd9xFs/ywgdrC2n3rF4ViRSSvC9ZOz9Pgh5hwG3arDibATP4KMMZ6Nf+rhGHtLYY/l2cuyvwncZWaeiWaZPlDJsSCKSX29l1ATw9yGUUGf/iG8V3nzJQMrTsd9j2edoGrooUVF5IqXD0fg3WQAkS89ddtqvd5Ps70ZEkTfs0osMvwOruz78AbD7wn744A48DfKT/ifD+eB7+wCECVENkimUBSLQATdTwcCeCL/lMdPTnpka4sfYcos1Ct53VUWA7ZJ+1q25r3iESsCT6CBlkX+utcysRPbt37Gbg1C4NDh8Aj+54qudgsCjfKF4");
            // RSA.decrypt (Hutool) decrypts the input in blocks of the key's size, under a lock.
            byte[] decrypted;
            try {
                decrypted = decryptor.decrypt(encrypted, KeyType.PrivateKey);
            } catch (Exception e) {
                // A failure is wrapped in CryptoException; the outer catch logs it.
                throw new CryptoException(e);
            }
            // The decrypted bytes are read as UTF-8 text.
            String result = StrUtil.str(decrypted, charset);
            // The plaintext is a JSON object, and only its "response" member is mapped to
            // AdConfigResponse.
            return (AdConfigResponse) GsonUtils.fromJson(new JSONObject(result).optString("response"), AdConfigResponse.class);
        } catch (Throwable throwable) {
            Log.e("AdConfigModel", "bundled default config unavailable", throwable);
            return null;
        }
    }

    /**
     * The raw string is stored first and parsed after, so if parsing throws the preference already
     * holds the new text while cachedConfig keeps its old value.
     */
    public static void saveConfig(String str) {
        Log.d("AdConfigModel", "已更新全局配置 " + str);
        SPUtils.getInstance().put("globalConfig", str);
        cachedConfig = (AdConfigResponse) GsonUtils.fromJson(str, AdConfigResponse.class);
    }

    public static AdConfigResponse getConfig() {
        AdConfigResponse adConfigResponse = cachedConfig;
        // Example: before any saved config, cachedConfig is null and DEFAULT_CONFIG is returned;
        // after saveConfig, the parsed value wins.
        return adConfigResponse == null ? DEFAULT_CONFIG : adConfigResponse;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
