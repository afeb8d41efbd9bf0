package upload;

import com.alibaba.sdk.android.oss.common.utils.OSSUtils;

import q7.d_2;

public class OssRequestSigner {

    /**
     * Builds a signer that ignores the url passed in and works only from the three credential
     * strings.
     */
    public static q7.c_2 createSigner(final String accessKeyId, final String accessKeySecret, final String securityToken) {
        return new d_2() {
            @Override
            public String b(String url) {
                return OSSUtils.H(accessKeyId, accessKeySecret, securityToken);
            }
        };
    }

}
