/*
 * Declares the account endpoints as form-encoded POST requests and leaves the implementation to
 * Retrofit through ApiClient. Each method returns an RxJava 1 Observable of its reply model, and
 * callers split code 200 from errors with a ResultSubscriber. As is usual for Retrofit
 * observables, nothing is sent until the Observable is subscribed. Calls for a signed-in user send
 * the session token as a form field, not as a header.
 */
package app.network;

import com.drareza.translator.bean.BaseModel;
import com.drareza.translator.bean.BindPhoneModel;
import com.drareza.translator.bean.LoginModel;
import com.drareza.translator.bean.PayLogModel;
import com.drareza.translator.bean.RegisterModel;
import com.drareza.translator.bean.ResetModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The account API under the server's base URL. Passwords go as the callers encode them.
 */
public interface ApiService {
    /** type: "2" bind, "3" reset password, "4" change mobile, "5" register, "6" bind after third-party sign-in. */
    @FormUrlEncoded @POST("api/sendCode")
    Observable<BaseModel> sendCode(@Field("phone") String phone, @Field("countryCode") String countryCode, @Field("type") String type);

    /**
     * The parameter order differs from resetPassword: password comes before code here, so callers
     * must not swap the two arguments.
     */
    @FormUrlEncoded @POST("api/register")
    Observable<RegisterModel> register(@Field("phone") String phone, @Field("countryCode") String countryCode, @Field("password") String password, @Field("code") String code);

    @FormUrlEncoded @POST("api/resetPassword")
    Observable<BaseModel> resetPassword(@Field("phone") String phone, @Field("countryCode") String countryCode, @Field("code") String code, @Field("password") String password);

    /**
     * Unlike the other phone endpoints this one sends no countryCode. Its LoginModel reply is
     * handled by LoginCallback, which stores the session it returns.
     */
    @FormUrlEncoded @POST("api/bindPhone")
    Observable<LoginModel> bindPhone(@Field("openid") String openid, @Field("accessToken") String accessToken, @Field("authName") String authName, @Field("phone") String phone, @Field("code") String code);

    /**
     * Retrofit sends the boolean isChange as the form text true or false.
     */
    @FormUrlEncoded @POST("api/bindMobile")
    Observable<BindPhoneModel> bindMobile(@Field("token") String token, @Field("phone") String phone, @Field("countryCode") String countryCode, @Field("code") String code, @Field("isChange") boolean isChange);

    @FormUrlEncoded @POST("api/updateName")
    Observable<ResetModel> updateName(@Field("token") String token, @Field("name") String name);

    @FormUrlEncoded @POST("api/changePassword")
    Observable<BaseModel> changePassword(@Field("token") String token, @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    @FormUrlEncoded @POST("api/logout")
    Observable<BaseModel> logout(@Field("token") String token);

    @FormUrlEncoded @POST("api/payLog")
    Observable<PayLogModel> getPayLog(@Field("token") String token);
}
