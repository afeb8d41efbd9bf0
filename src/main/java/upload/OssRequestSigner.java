package upload;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;

public class OssRequestSigner {

    /**
     * Builds a signer that signs the content passed in with the access key id and secret.
     */
    public static OSSCredentialProvider createSigner(final String accessKeyId, final String accessKeySecret, final String securityToken) {
        return new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String url) {
                return OSSUtils.sign(accessKeyId, accessKeySecret, url);
            }
        };
    }

}
