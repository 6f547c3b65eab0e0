/*
 * Retrofit declaration of the server endpoints the app calls: each method pairs an HTTP verb and a
 * path, resolved against the base URL of the Retrofit instance, with a response type.
 * ServiceGenerator.createService(Api.class) supplies the implementation, as RegistrationManager
 * shows, and each returned Call is then enqueued or executed. Body parameters are serialized into
 * the request body by the configured converter, Header parameters become request headers, and a
 * Query parameter is appended to the URL. Every endpoint except login, forgot password, sign-up,
 * slider, version check and logout carries the session token in the ACCESS-TOKEN header.
 */
package com.zendero.texcutiveemployee.basic;

import com.zendero.texcutiveemployee.add_update_reports.model.AddUpdateReportsParameter;
import com.zendero.texcutiveemployee.add_update_reports.model.AllReportsResponse;
import com.zendero.texcutiveemployee.all_views_section.view_claim.model.ViewClaimResponse;
import com.zendero.texcutiveemployee.all_views_section.view_customer.model.ViewCustomerResponse;
import com.zendero.texcutiveemployee.all_views_section.view_employee.model.ViewEmployeeResponse;
import com.zendero.texcutiveemployee.all_views_section.view_order.model.ViewOrderResponse;
import com.zendero.texcutiveemployee.all_views_section.view_partner.model.ViewPartnerResponse;
import com.zendero.texcutiveemployee.all_views_section.view_price.model.ViewPriceResponse;
import com.zendero.texcutiveemployee.attendance.model.ViewAttendanceParamater;
import com.zendero.texcutiveemployee.attendance.model.ViewAttendanceResponse;
import com.zendero.texcutiveemployee.attendance.model.ViewSalaryResponse;
import com.zendero.texcutiveemployee.authentication.login.model.LoginParameter;
import com.zendero.texcutiveemployee.authentication.login.model.UserResponse;
import com.zendero.texcutiveemployee.authentication.login.model.forgot.ForgotPasswordResponse;
import com.zendero.texcutiveemployee.authentication.registration.model.RegistrationParametr;
import com.zendero.texcutiveemployee.authentication.registration.model.RegistrationResponse;
import com.zendero.texcutiveemployee.credit.model.CreditDetailResponse;
import com.zendero.texcutiveemployee.credit.model.amount_transfer.CreditAmountTransferParameter;
import com.zendero.texcutiveemployee.credit.model.amount_transfer.CreditAmountTransferResponse;
import com.zendero.texcutiveemployee.credit.model.verify_user.UserInfoParameter;
import com.zendero.texcutiveemployee.credit.model.verify_user.UserInfoResponse;
import com.zendero.texcutiveemployee.credit.newcredit.accept_money.model.AcceptMoneyResponse;
import com.zendero.texcutiveemployee.credit.newcredit.pay.model.CreditPayParameter;
import com.zendero.texcutiveemployee.credit.newcredit.pay.model.CreditPayResponse;
import com.zendero.texcutiveemployee.home.home_fragment.model.DashboardResponse;
import com.zendero.texcutiveemployee.home.home_fragment.slider.model.SliderResponse;
import com.zendero.texcutiveemployee.home.model.LogoutParameter;
import com.zendero.texcutiveemployee.home.model.LogoutResponse;
import com.zendero.texcutiveemployee.home.model.fcm.FcmUpdateParameter;
import com.zendero.texcutiveemployee.home.model.fcm.FcmUpdateResponse;
import com.zendero.texcutiveemployee.home.model.version_check.VersionCheckResponse;
import com.zendero.texcutiveemployee.notification.model.LatLongUpdateParameter;
import com.zendero.texcutiveemployee.notification.model.LatLongUpdateResponse;
import com.zendero.texcutiveemployee.update_kyc.model.DocumentResponse;
import com.zendero.texcutiveemployee.update_kyc.model.image_upload.UploadDocumentResponse;
import com.zendero.texcutiveemployee.user_plan.model.UserPlanResponse;
import com.zendero.texcutiveemployee.wallet.model.WalletResponse;
import com.zendero.texcutiveemployee.wallet.model.verify_valid_user.UserInfoByPhoneParameter;
import com.zendero.texcutiveemployee.wallet.model.verify_valid_user.UserInfoByPhoneResponse;
import com.zendero.texcutiveemployee.wallet.model.wallet_amount_transfer.WalletAmountTransferParameter;
import com.zendero.texcutiveemployee.wallet.model.wallet_amount_transfer.WalletAmountTransferResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface Api {

    /**
     * Paths have no leading slash, so each one is resolved relative to the base URL's path rather
     * than replacing it.
     */
    @POST("EmployeeLogin")
    Call<UserResponse> callLoginApi(@Body LoginParameter loginParameter);

    /**
     * GET with no body: the mobile number or email goes out URL-encoded as the username query
     * parameter, as in ForgotPassword?username=9876543210.
     */
    @GET("ForgotPassword")
    Call<ForgotPasswordResponse> callForgotPasswordApi(@Query("username") String mobileEmail);

    /**
     * Called by RegistrationManager with the filled RegistrationParametr; no token header is sent.
     */
    @POST("EmpSignup")
    Call<RegistrationResponse> callEmployeeRegistrationApi(@Body RegistrationParametr registrationParametr);

    @GET("EmployeeDashboard")
    Call<DashboardResponse> callGetDashboardApi(@Header("ACCESS-TOKEN") String accessToken);

    @GET("EmployeeSlider")
    Call<SliderResponse> callGetSliderApi();

    /**
     * Sends two headers: the token, and a PLAN-ACTIVATION value taken from the type argument.
     */
    @GET("UserPlan")
    Call<UserPlanResponse> callGetPlanApi(@Header("ACCESS-TOKEN") String accessToken, @Header("PLAN-ACTIVATION") String type);

    /**
     * Uses POST rather than GET, since the request carries a ViewAttendanceParamater body besides
     * the token header.
     */
    @POST("EmpGetAttendence")
    Call<ViewAttendanceResponse> callViewAttendanceApi(@Header("ACCESS-TOKEN") String accessToken, @Body ViewAttendanceParamater viewAttendanceParamater);

    @GET("SalarySlip")
    Call<ViewSalaryResponse> callViewSalaryApi(@Header("ACCESS-TOKEN") String accessToken);

    @GET("EmployeeViewEmp")
    Call<ViewEmployeeResponse> callGetViewEmployeeApi(@Header("ACCESS-TOKEN") String accessToken);

    @GET("EmployeeViewCustomer")
    Call<ViewCustomerResponse> callGetViewCustomerApi(@Header("ACCESS-TOKEN") String accessToken);

    @GET("EmployeeViewClaim")
    Call<ViewClaimResponse> callGetViewClaimApi(@Header("ACCESS-TOKEN") String accessToken);

    @GET("EmployeeViewPartner")
    Call<ViewPartnerResponse> callGetViewPartnerApi(@Header("ACCESS-TOKEN") String accessToken);

    @GET("EmployeeViewPlanPriceRange")
    Call<ViewPriceResponse> callGetViewPriceApi(@Header("ACCESS-TOKEN") String accessToken);

    /**
     * The order status is passed as an ORDER-STATUS header, not a query parameter, so the URL is
     * the same for every status.
     */
    @GET("EmpGetOrderList")
    Call<ViewOrderResponse> callGetViewOrdersApi(@Header("ACCESS-TOKEN") String accessToken, @Header("ORDER-STATUS") String orderStatus);

    @GET("EmployeeWallet")
    Call<WalletResponse> callGetWalletAmountApi(@Header("ACCESS-TOKEN") String accessToken);

    /**
     * Lookup in the wallet package that posts a UserInfoByPhoneParameter body; its reply type
     * differs from the credit lookup further down.
     */
    @POST("GetUserInfoByPhone")
    Call<UserInfoByPhoneResponse> callGetUserInfoByPhoneApi(@Header("ACCESS-TOKEN") String accessToken, @Body UserInfoByPhoneParameter userInfoByPhoneParameter);

    @POST("WalletAmountTransfer")
    Call<WalletAmountTransferResponse> callWalletAmountTransferApi(@Header("ACCESS-TOKEN") String accessToken, @Body WalletAmountTransferParameter walletAmountTransferParameter);

    @GET("GetCreditDetail")
    Call<CreditDetailResponse> callGetCreditDetailApi(@Header("ACCESS-TOKEN") String accessToken);

    /**
     * This path is shared with callGetCreditPayUserDetailApi, which sends a different body and
     * expects a different response type. Changing the path here affects both calls.
     */
    @POST("GetCreditToUserDetail")
    Call<UserInfoResponse> callGetCreditUserInfoApi(@Header("ACCESS-TOKEN") String accessToken, @Body UserInfoParameter userInfoParameter);

    /**
     * Here the converter reads the reply into CreditPayResponse, so both response classes must
     * match the JSON this one path returns.
     */
    @POST("GetCreditToUserDetail")
    Call<CreditPayResponse> callGetCreditPayUserDetailApi(@Header("ACCESS-TOKEN") String accessToken, @Body CreditPayParameter creditPayParameter);

    @POST("CreditTransfer")
    Call<CreditAmountTransferResponse> callCreditTransferApi(@Header("ACCESS-TOKEN") String accessToken, @Body CreditAmountTransferParameter creditAmountTransferParameter);

    /**
     * Takes no arguments, so no token is sent, just as for the slider.
     */
    @GET("AppVersionCheck")
    Call<VersionCheckResponse> callGetVersionCheckApi();

    /**
     * No token header is sent; whatever identifies the session travels in the LogoutParameter
     * body.
     */
    @POST("UserLogout")
    Call<LogoutResponse> callLogoutApi(@Body LogoutParameter logoutParameter);

    @GET("EmpDocList")
    Call<DocumentResponse> callGetDocumentUploadListApi(@Header("ACCESS-TOKEN") String accessToken);

    /**
     * A GET that returns AcceptMoneyResponse, the reply type WalletAcceptMoneyManagerCallback
     * receives.
     */
    @GET("GetCreditQrcode")
    Call<AcceptMoneyResponse> callAcceptMoneyWalletApi(@Header("ACCESS-TOKEN") String accessToken);

    /**
     * Multipart POST: each docId map entry becomes a form part named by its key. The image is a
     * ready-built part, which Retrofit requires for a Part that has no name of its own.
     */
    @Multipart
    @POST("EmpDocUpload")
    Call<UploadDocumentResponse> callUploadDocumentApi(@Header("ACCESS-TOKEN") String accessToken,
                                                       @PartMap() Map<String, RequestBody> docId, @Part MultipartBody.Part image);

    /**
     * Listing and updating reports both reply with AllReportsResponse, and ApiCallback tells them
     * apart only by method name.
     */
    @GET("EmpTrackingList")
    Call<AllReportsResponse> callGetAllReportsListApi(@Header("ACCESS-TOKEN") String accessToken);

    @POST("EmpTrackingRemark")
    Call<AllReportsResponse> callUpdateAllReportsApi(@Header("ACCESS-TOKEN") String accessToken, @Body AddUpdateReportsParameter addUpdateReportsParameter);

    /**
     * Posts an FcmUpdateParameter body under the session token.
     */
    @POST("EmpFcmTokenUpdate")
    Call<FcmUpdateResponse> callFCMUpdateApi(@Header("ACCESS-TOKEN") String accessToken, @Body FcmUpdateParameter fcmUpdateParameter);

    /**
     * The body is the LatLongUpdateParameter that the background service fills with latitude and
     * longitude as strings plus the tracker's address.
     */
    @POST("EmpLatLongUpdate")
    Call<LatLongUpdateResponse> callLatLongUpdateApi(@Header("ACCESS-TOKEN") String accessToken, @Body LatLongUpdateParameter latLongUpdateParameter);
}
