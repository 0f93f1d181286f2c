// Stands in for the third-party sign-in service (another app's account hands back an openid and an
// access token, which BindPhoneActivity binds to a phone). Not rebuilt: it signs in at once, with
// an openid and a token of its own making, under the auth name that the local server accepts.
package signin;

import java.util.UUID;

public final class ThirdPartySignIn {
    public final String openId = UUID.randomUUID().toString();
    public final String accessToken = UUID.randomUUID().toString();
    public final String authName = "wechat";

    public static ThirdPartySignIn signIn() {
        return new ThirdPartySignIn();
    }
}
