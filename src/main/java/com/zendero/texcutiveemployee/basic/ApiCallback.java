/*
 * Groups one listener interface per manager, and each interface receives the outcomes of that
 * manager's requests. Every interface extends BaseInterface, which supplies onShowBaseLoader,
 * onHideBaseLoader and onError, as RegistrationManager's calls on its callback show. The nested
 * interfaces add one success method per endpoint. Every interface except the login and
 * registration ones adds onTokenChangeError; those two take only the reply types of endpoints that
 * send no ACCESS-TOKEN header.
 */
package com.zendero.texcutiveemployee.basic;

import com.zendero.texcutiveemployee.add_update_reports.model.AllReportsResponse;
import com.zendero.texcutiveemployee.all_views_section.view_claim.model.ViewClaimResponse;
import com.zendero.texcutiveemployee.all_views_section.view_customer.model.ViewCustomerResponse;
import com.zendero.texcutiveemployee.all_views_section.view_employee.model.ViewEmployeeResponse;
import com.zendero.texcutiveemployee.all_views_section.view_order.model.ViewOrderResponse;
import com.zendero.texcutiveemployee.all_views_section.view_partner.model.ViewPartnerResponse;
import com.zendero.texcutiveemployee.all_views_section.view_price.model.ViewPriceResponse;
import com.zendero.texcutiveemployee.attendance.model.ViewAttendanceResponse;
import com.zendero.texcutiveemployee.attendance.model.ViewSalaryResponse;
import com.zendero.texcutiveemployee.authentication.login.model.UserResponse;
import com.zendero.texcutiveemployee.authentication.login.model.forgot.ForgotPasswordResponse;
import com.zendero.texcutiveemployee.authentication.registration.model.RegistrationResponse;
import com.zendero.texcutiveemployee.credit.model.CreditDetailResponse;
import com.zendero.texcutiveemployee.credit.model.amount_transfer.CreditAmountTransferResponse;
import com.zendero.texcutiveemployee.credit.model.verify_user.UserInfoResponse;
import com.zendero.texcutiveemployee.credit.newcredit.accept_money.model.AcceptMoneyResponse;
import com.zendero.texcutiveemployee.credit.newcredit.pay.model.CreditPayResponse;
import com.zendero.texcutiveemployee.home.home_fragment.model.DashboardResponse;
import com.zendero.texcutiveemployee.home.home_fragment.slider.model.SliderResponse;
import com.zendero.texcutiveemployee.home.model.LogoutResponse;
import com.zendero.texcutiveemployee.home.model.fcm.FcmUpdateResponse;
import com.zendero.texcutiveemployee.home.model.version_check.VersionCheckResponse;
import com.zendero.texcutiveemployee.update_kyc.model.DocumentResponse;
import com.zendero.texcutiveemployee.update_kyc.model.image_upload.UploadDocumentResponse;
import com.zendero.texcutiveemployee.user_plan.model.UserPlanResponse;
import com.zendero.texcutiveemployee.wallet.model.WalletResponse;
import com.zendero.texcutiveemployee.wallet.model.verify_valid_user.UserInfoByPhoneResponse;
import com.zendero.texcutiveemployee.wallet.model.wallet_amount_transfer.WalletAmountTransferResponse;

/**
 * Holds no state or methods of its own and only scopes the nested interfaces, so implementers
 * write ApiCallback.LoginManagerCallback and so on.
 */
public class ApiCallback {


    /**
     * Its two success methods take the reply types of EmployeeLogin and ForgotPassword. Neither
     * endpoint sends a token, and no token error method is declared here.
     */
    public interface LoginManagerCallback extends BaseInterface {
        void onSuccessLogin(UserResponse userResponse);

        void onSuccessForgotPassword(ForgotPasswordResponse forgotPasswordResponse);
    }

    /**
     * RegistrationManager calls onSuccessRegistration with response.body() on an HTTP 2xx reply;
     * every other outcome reaches the inherited onError.
     */
    public interface RegistrationManagerCallback extends BaseInterface {
        void onSuccessRegistration(RegistrationResponse registrationResponse);

    }

    /**
     * Serves two requests, dashboard and slider; onTokenChangeError is declared apart from the
     * inherited onError.
     */
    public interface HomeFragmentManagerCallback extends BaseInterface {
        void onSuccessDashboard(DashboardResponse dashboardResponse);

        void onSuccessSlider(SliderResponse sliderResponse);

        void onTokenChangeError(String message);
    }

    public interface PlanManagerCallback extends BaseInterface {
        void onSuccessPlanDetails(UserPlanResponse userPlanResponse);

        void onTokenChangeError(String message);
    }

    /**
     * One interface covers two endpoints, attendance and salary slip, each with its own success
     * method.
     */
    public interface AttendanceManagerCallback extends BaseInterface {
        void onSuccessAttendanceDetails(ViewAttendanceResponse viewAttendanceResponse);

        void onSuccessSalaryDetails(ViewSalaryResponse viewSalaryResponse);

        void onTokenChangeError(String message);
    }

    /**
     * This interface and the next five share one shape: a success method taking the reply type of
     * one GET endpoint, plus the token error method.
     */
    public interface ViewEmployeeManagerCallback extends BaseInterface {
        void onSuccessViewEmployee(ViewEmployeeResponse viewEmployeeResponse);

        void onTokenChangeError(String message);
    }

    public interface ViewCustomerManagerCallback extends BaseInterface {
        void onSuccessViewCustomer(ViewCustomerResponse viewCustomerResponse);

        void onTokenChangeError(String message);
    }

    public interface ViewClaimManagerCallback extends BaseInterface {
        void onSuccessViewClaim(ViewClaimResponse viewClaimResponse);

        void onTokenChangeError(String message);
    }

    public interface ViewPartnerManagerCallback extends BaseInterface {
        void onSuccessViewPartner(ViewPartnerResponse viewPartnerResponse);

        void onTokenChangeError(String message);
    }

    public interface ViewPriceManagerCallback extends BaseInterface {
        void onSuccessViewPrice(ViewPriceResponse viewPriceResponse);

        void onTokenChangeError(String message);
    }

    public interface ViewOrdersManagerCallback extends BaseInterface {
        void onSuccessViewOrders(ViewOrderResponse viewOrderResponse);

        void onTokenChangeError(String message);
    }

    /**
     * onErrorUserInfoByPhone is separate from onError, so a failed phone lookup can be reported
     * apart from other failures.
     */
    public interface WalletManagerCallback extends BaseInterface {
        void onSuccessWalletResponse(WalletResponse walletResponse);

        void onErrorUserInfoByPhone(String errorMessage);

        void onSuccessUserInfoByPhone(UserInfoByPhoneResponse userInfoByPhoneResponse);

        void onSuccessWalletAmountTransfer(WalletAmountTransferResponse walletAmountTransferResponse);

        void onTokenChangeError(String message);
    }

    /**
     * Shares method names with WalletManagerCallback. A class implementing both gets a single
     * onErrorUserInfoByPhone and a single onTokenChangeError serving both interfaces. The two
     * onSuccessUserInfoByPhone methods are overloads, told apart by UserInfoResponse versus
     * UserInfoByPhoneResponse.
     */
    public interface CreditManagerCallback extends BaseInterface {

        void onSuccessUserInfoByPhone(UserInfoResponse userInfoResponse);

        void onErrorUserInfoByPhone(String errorMessage);

        void onSuccessCreditDetail(CreditDetailResponse creditDetailResponse);

        void onSuccessCreditAmountTransfer(CreditAmountTransferResponse creditAmountTransferResponse);

        void onTokenChangeError(String message);
    }

    /**
     * Same as CreditManagerCallback, without onSuccessUserInfoByPhone.
     */
    public interface CreditManagerNewCallback extends BaseInterface {

        void onErrorUserInfoByPhone(String errorMessage);

        void onSuccessCreditDetail(CreditDetailResponse creditDetailResponse);

        void onSuccessCreditAmountTransfer(CreditAmountTransferResponse creditAmountTransferResponse);

        void onTokenChangeError(String message);
    }

    public interface CreditPayManagerCallback extends BaseInterface {

        /**
         * Receives the reply of callGetCreditPayUserDetailApi, which posts to GetCreditToUserDetail.
         */
        void onSuccessCreditPayUserDetail(CreditPayResponse creditPayResponse);

        void onTokenChangeError(String message);
    }

    /**
     * Mixes endpoints with and without a token: version check and logout send none, while the FCM
     * update sends one.
     */
    public interface HomeManagerCallback extends BaseInterface {
        void onSuccessVersionCheck(VersionCheckResponse versionCheckResponse);
        void onFCMTokenUpdateSuccess(FcmUpdateResponse fcmUpdateResponse);

        void onSuccessLogout(LogoutResponse logoutResponse);

        void onTokenChangeError(String message);
    }

    /**
     * The document list and the upload arrive through separate success methods; the upload reply
     * is UploadDocumentResponse from the multipart endpoint.
     */
    public interface DocumentUploadManagerCallback extends BaseInterface {
        void onSuccessDocumentList(DocumentResponse documentResponse);

        void onSuccessDocumentUpload(UploadDocumentResponse uploadDocumentResponse);

        void onTokenChangeError(String message);
    }

    public interface WalletAcceptMoneyManagerCallback extends BaseInterface {

        /**
         * Receives the GetCreditQrcode reply.
         */
        void onSuccessAcceptMoneyResponse(AcceptMoneyResponse acceptMoneyResponse);

        void onTokenChangeError(String message);
    }

    /**
     * Both success methods take AllReportsResponse, because listing and updating reports return
     * the same type. Only the method called tells the implementer which request finished.
     */
    public interface AddUpdateReportsManagerCallback extends BaseInterface {
        void onSuccessAllReportsData(AllReportsResponse allReportsResponse);

        void onSuccessUdpdateReportsData(AllReportsResponse allReportsResponse);

        void onTokenChangeError(String message);
    }
}
