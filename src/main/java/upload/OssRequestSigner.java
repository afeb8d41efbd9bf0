package upload;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;

public class OssRequestSigner {

    /**
     * Builds a signer that ignores the url passed in and works only from the three credential
     * strings.
     */
    public static OSSCredentialProvider createSigner(final String accessKeyId, final String accessKeySecret, final String securityToken) {
        return new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String url) {
                return OSSUtils.sign(accessKeyId, accessKeySecret, securityToken);
            }
        };
    }

}
