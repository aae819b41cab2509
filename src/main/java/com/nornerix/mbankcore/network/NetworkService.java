/*
 * Declares the app's backend HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and each method turns its arguments into one request. The annotations
 * decide the verb, the path, the headers, and whether each argument goes into the query string,
 * the form fields or a converted body. Calling a method sends nothing: the returned Call must be
 * executed or enqueued, and a Call can run only once, so a retry needs clone(). The interface
 * keeps no state, so the Authorization value, the client header and any mPin are supplied by the
 * caller on every call. Several server routes are declared more than once, with different
 * parameter sets or response types.
 */
package com.nornerix.mbankcore.network;

import com.google.gson.JsonObject;
import com.nornerix.mbankcore.banking.RequestRemitt.pojo.RemitRequestResponse;
import com.nornerix.mbankcore.banking.RequestRemitt.pojo.RemittanceResponseAll;
import com.nornerix.mbankcore.banking.requestLoan.pojo.LoanPurposeResponse;
import com.nornerix.mbankcore.banking.requestLoan.pojo.LoanTypeResponse;
import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.FullStatementModel;
import com.nornerix.mbankcore.brokerpayment.brokerlist.model.BrokerListResponse;
import com.nornerix.mbankcore.brokerpayment.payment.model.param.BorkerPaymentRequestParam;
import com.nornerix.mbankcore.creditcard.model.CreditCardRequestParam;
import com.nornerix.mbankcore.demat.pojo.dematDetails.DematResponse;
import com.nornerix.mbankcore.demat.pojo.dematPay.DematPayResponse;
import com.nornerix.mbankcore.forgot_pin.OTPRequestResponse;
import com.nornerix.mbankcore.government.pojo.GovernmentRevenuePayResponse;
import com.nornerix.mbankcore.government.pojo.GovernmentRevenueResponse;
import com.nornerix.mbankcore.home.graph.model.GraphStatementModel;
import com.nornerix.mbankcore.home.model.BankingServiceResponse;
import com.nornerix.mbankcore.loadFund.banklist.model.BankListResponseModel;
import com.nornerix.mbankcore.loadFund.banklist.model.InitPaymentResponse;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo.WalletChargeResponse;
import com.nornerix.mbankcore.login.qrMerchant.QrMerchantResponse;
import com.nornerix.mbankcore.login.signUp.model.SignUpDetailsResponse;
import com.nornerix.mbankcore.login.signUp.model.SignUpParam;
import com.nornerix.mbankcore.login.signUp.pinsetup.model.PinSetUpResponse;
import com.nornerix.mbankcore.login.verify.model.ResendOtpResponse;
import com.nornerix.mbankcore.market.marketPojo.MarketDetailsResponse;
import com.nornerix.mbankcore.market.marketPojo.MarketPaymentResponse;
import com.nornerix.mbankcore.market.marketPojo.MarketResponse;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.BankBranchesResponse;
import com.nornerix.mbankcore.model.BankVerificationResponse;
import com.nornerix.mbankcore.model.BanksResponse;
import com.nornerix.mbankcore.model.BannerResponse;
import com.nornerix.mbankcore.model.BeneficiariesResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.CardLessBankResponse;
import com.nornerix.mbankcore.model.CartDetail;
import com.nornerix.mbankcore.model.CashBackResponse;
import com.nornerix.mbankcore.model.CategoryResponse;
import com.nornerix.mbankcore.model.ChequeBlockRequest;
import com.nornerix.mbankcore.model.ChequeBlockResponse;
import com.nornerix.mbankcore.model.ChequeLeaveRequest;
import com.nornerix.mbankcore.model.ChequeReqResponse;
import com.nornerix.mbankcore.model.CitiesResponse;
import com.nornerix.mbankcore.model.CustomerResponse;
import com.nornerix.mbankcore.model.DiscountResponse;
import com.nornerix.mbankcore.model.FooterBannerResponse;
import com.nornerix.mbankcore.model.ForexResponse;
import com.nornerix.mbankcore.model.FundTransferResponse;
import com.nornerix.mbankcore.model.LoanRequestResponse;
import com.nornerix.mbankcore.model.LoanResponse;
import com.nornerix.mbankcore.model.LoanScheduleResponse;
import com.nornerix.mbankcore.model.LoanStatementResponse;
import com.nornerix.mbankcore.model.LoginBannerResponse;
import com.nornerix.mbankcore.model.NeaBillResponse;
import com.nornerix.mbankcore.model.NeaOfficeCodeResponse;
import com.nornerix.mbankcore.model.NeaPayResponse;
import com.nornerix.mbankcore.model.NepseResponse;
import com.nornerix.mbankcore.model.ProductResponse;
import com.nornerix.mbankcore.model.ProductServiceResponse;
import com.nornerix.mbankcore.model.ServiceResponse;
import com.nornerix.mbankcore.model.ShortCodeResponse;
import com.nornerix.mbankcore.model.StatementResponse;
import com.nornerix.mbankcore.model.StatesResponse;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.TopUpResponse;
import com.nornerix.mbankcore.model.TransactionResponse;
import com.nornerix.mbankcore.model.VerifyResponse;
import com.nornerix.mbankcore.model.VerifyResponseGoodWill;
import com.nornerix.mbankcore.model.VerifyTokenResponse;
import com.nornerix.mbankcore.model.WalletLoadResponse;
import com.nornerix.mbankcore.model.WalletResponse;
import com.nornerix.mbankcore.model.WlinkPackageResponse;
import com.nornerix.mbankcore.model.airlines.AirlineTickeIssueResponse;
import com.nornerix.mbankcore.model.airlines.AirlinesNationalityResponse;
import com.nornerix.mbankcore.model.airlines.AirlinesReserveFlightResponse;
import com.nornerix.mbankcore.model.airlines.AirlinesSectorResponse;
import com.nornerix.mbankcore.model.airlines.FlightAvailabilityResponse;
import com.nornerix.mbankcore.model.connectIps.BankListResponse;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.model.connectIps.BranchListResponse;
import com.nornerix.mbankcore.model.connectIps.IPSSchmeneRespone;
import com.nornerix.mbankcore.model.connectIps.SchemeChargeResponse;
import com.nornerix.mbankcore.model.district.DistrictResponse;
import com.nornerix.mbankcore.model.hetaudaKhanepani.HetaudaKhanepaniPaymentResponse;
import com.nornerix.mbankcore.model.hetaudaKhanepani.HetaudaKhanepaniResponse;
import com.nornerix.mbankcore.model.insurance.InsuranceNameResponse;
import com.nornerix.mbankcore.model.insurance.InsuranceTopUpResponse;
import com.nornerix.mbankcore.model.insurance.PolicyCategoriesResponse;
import com.nornerix.mbankcore.model.khanePani.KhanePaniBillResponse;
import com.nornerix.mbankcore.model.khanePani.KhanePaniCounterRespone;
import com.nornerix.mbankcore.model.movie.MovieListDao;
import com.nornerix.mbankcore.model.movie.movieShowInfo.MovieShowInfoDao;
import com.nornerix.mbankcore.model.movies.MovieListResponse;
import com.nornerix.mbankcore.model.movies.MovieShowInfoResponse;
import com.nornerix.mbankcore.model.movies.TheaterSeatResponse;
import com.nornerix.mbankcore.model.oyo.HotelListResponse;
import com.nornerix.mbankcore.model.oyo.SelectedHotelBookResponse;
import com.nornerix.mbankcore.model.oyo.SelectedHotelPaymentResponse;
import com.nornerix.mbankcore.model.oyo.SelectedHotelPriceResponse;
import com.nornerix.mbankcore.model.oyo.SelectedHotelResponse;
import com.nornerix.mbankcore.model.service_info.ServiceInfoResponse;
import com.nornerix.mbankcore.movie.payment_detials.pojo.BookTicketResponse;
import com.nornerix.mbankcore.movie.payment_detials.pojo.download_ticket.DownloadTicketResponse;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetailsAll;
import com.nornerix.mbankcore.navigation.suggestionbox.pojo.SuggestionPostResponse;
import com.nornerix.mbankcore.profile.model.AccountDetailsResponse;
import com.nornerix.mbankcore.profile.model.ProfileImageUploadResponse;
import com.nornerix.mbankcore.qr.myqr.pojo.MyQrResponseMain;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayPaymentResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QRResponse;
import com.nornerix.mbankcore.recentTransaction.pojo.RecentTransactionResponse;
import com.nornerix.mbankcore.remittance.receivemoney.details.model.ReceiverPayentSuccessResponse;
import com.nornerix.mbankcore.remittance.receivemoney.model.ReceiveModeyDetailsResponse;
import com.nornerix.mbankcore.remittance.send_money.fragments.general.pojo.RemitPaymentTypeResponse;
import com.nornerix.mbankcore.remittance.send_money.model.DistrictListResponse;
import com.nornerix.mbankcore.remittance.send_money.model.RemitBankListResponse;
import com.nornerix.mbankcore.remittance.send_money.model.RemittanceChargeResponse;
import com.nornerix.mbankcore.remittance.send_money.model.SendMoneyRequestParam;
import com.nornerix.mbankcore.remittance.send_money.model.paymentModel.SendRemitPayResponse;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.RemittancePayStatusResponse;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.TrackMoneyResponse;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.trackreceivemoneymodel.TrackReceiveMoneyResponse;
import com.nornerix.mbankcore.response.pojo.savePayment.SavePaymentParam;
import com.nornerix.mbankcore.response.pojo.savePayment.SavePaymentResponse;
import com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentResponse;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolDetailsResponse;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolListResponseMain;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolPayementAllResponse;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolPaymentTypeResponse;
import com.nornerix.mbankcore.school.schoolPaymentPojo.StudentDetailsResponseClass;
import com.nornerix.mbankcore.school.selectSchoolDetails.SelectDetailResponse;
import com.nornerix.mbankcore.selectState.pojo.StatesResponseMain;
import com.nornerix.mbankcore.topup.BusPayment.busSeatPayment.BusSeatPaymentRequest;
import com.nornerix.mbankcore.topup.BusPayment.busSeatPayment.BusSeatPaymentResponse;
import com.nornerix.mbankcore.topup.BusPayment.busView.pojo.BusResponse;
import com.nornerix.mbankcore.topup.BusPayment.busView.pojo.RoutesResponse;
import com.nornerix.mbankcore.topup.BusPayment.seatSelection.pojo.BusBookRequest;
import com.nornerix.mbankcore.topup.BusPayment.seatSelection.pojo.BusBookResponse;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPayResponse;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackageResponse;
import com.nornerix.mbankcore.topup.insurancePay.InsurancePayResponse;
import com.nornerix.mbankcore.topup.insurancePay.paymentDetails.InsurancePolicyResponse;
import com.nornerix.mbankcore.topup.insurancePay.tootleClass.TootleDetails;
import com.nornerix.mbankcore.topup.insurancePay.tootleClass.TootlePayment;
import com.nornerix.mbankcore.topup.internetPay.InternetPayResponse;
import com.nornerix.mbankcore.topup.internetPay.paymentDetails.InternetPackageResponse;
import com.nornerix.mbankcore.topup.ride.pathao.pojo.PathaoPaymentResponse;
import com.nornerix.mbankcore.topup.ride.pathao.pojo.PathaoValidationResponseMain;
import com.nornerix.mbankcore.topup.ride.tootleDetails.TootlePackageResponse;
import com.nornerix.mbankcore.topup.ride.tootleDetails.model.TootleTopupParam;
import com.nornerix.mbankcore.topup.tvPayment.TvPayResponse;
import com.nornerix.mbankcore.topup.tvPayment.paymentDetails.TvPackageResponse;
import com.nornerix.mbankcore.topup.wlink.WLinkPayResponse;
import com.nornerix.mbankcore.traffic.pojo.ChitPaymentResponse;
import com.nornerix.mbankcore.traffic.pojo.ChitResponse;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.validation.ValidationResponse;
import com.nornerix.mbankcore.validation.otpValidation.pojo.ReqOtpResponse;
import com.nornerix.mbankcore.validationSettings.pojo.OTPStatusResponse;
import com.nornerix.mbankcore.watermark.pojo.WatermarkPayResponse;
import com.nornerix.mbankcore.watermark.pojo.WatermarkResponse;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Each method returns a Retrofit Call and is bound to its route by an HTTP verb annotation. Paths
 * starting with "/" resolve from the host root of the base URL, while paths without one are
 * appended to the base URL's own path. The two only agree when the base URL has no path segment.
 */
public interface NetworkService {


    @FormUrlEncoded
    @POST("oauth/token")
    Call<TokenResponse> getToken(@Field("grant_type") String grant, @Field("client_id") String clientId, @Field("client_secret") String clientSecret,
                                 @Field("username") String username, @Field("password") String password, @Field("otp") String otp, @Field("deviceUniqueIdentifier") String deviceUniqueIdentifier, @Field("smsReadToken") String smsReadToken);

    @POST
    Call<TokenResponse> verifyRegistrationRequest(@Url String URL,
                                                  @Body SignUpParam signUpParam);

    @POST("api/verifyloginforbank")
    Call<BankVerificationResponse> verifyBank(@Header("Authorization") String token, @Header("client") String client,
                                              @Query("username") String username);


    /**
     * Uses the caller-supplied URL like verifyRegistrationRequest. smsReadToken is appended as a
     * query parameter, so if the URL already has a query string, Retrofit adds this one after it
     * with "&".
     */
    @POST
    Call<SignUpDetailsResponse> getSignUp(@Url String URL, @Body SignUpParam signUpParam
            , @Query("smsReadToken") String smsReadToken);

    /**
     * Two different tokens travel here: one in the Authorization header and authToken as the
     * "token" query value. The mobileNumber argument is sent under the query name "username".
     */
    @GET("api/verifytoken")
    Call<VerifyTokenResponse> verifyToken(@Header("Authorization") String token, @Query("token") String authToken, @Query("username") String mobileNumber);


    @FormUrlEncoded
    @POST("delete/oauthtoken")
    Call<ResponseBody> deleteOauth(@Field("username") String username);


    /**
     * Same request shape as getSignUp, with the caller's URL, a converted SignUpParam body and
     * smsReadToken in the query; only the response type differs.
     */
    @POST
    Call<ResendOtpResponse> resendOtp(@Url String URL, @Body SignUpParam signUpParam, @Query("smsReadToken") String smsReadToken);


    /**
     * Caller-supplied URL with a converted SignUpParam body and nothing else. Retrofit throws if
     * the URL argument is null.
     */
    @POST
    Call<PinSetUpResponse> postSetPin(@Url String URL, @Body SignUpParam signUpParam);

    //USER SERVICE
    @GET("api/services/recent")
    Call<ServiceResponse> getRecentServices(@Header("Authorization") String token);

    /**
     * The device value is sent as a query parameter; a null device drops the parameter, leaving
     * the server to apply its own default.
     */
    @GET("api/services")
    Call<ServiceResponse> getServices(@Header("Authorization") String token, @Query("device") String device);

    /**
     * Same route and parameters as getTootleDetails, but the JSON is mapped onto
     * TootlePackageResponse. Which type the caller gets depends only on which method it calls, not
     * on the server.
     */
    @GET("/api/tootle/detail")
    Call<TootlePackageResponse> getTootleClientDetail(@Header("Authorization") String token, @Query("service_identifier") String service_identifier
            , @Query("mobile_number") String mobile_number
            , @Query("type") String type);

    /**
     * Identical request to getTootleClientDetail, parsed into TootleDetails instead.
     */
    @GET("/api/tootle/detail")
    Call<TootleDetails> getTootleDetails(@Header("Authorization") String token, @Query("service_identifier") String service_identifier
            , @Query("mobile_number") String mobile_number
            , @Query("type") String type);

    /**
     * The mPin goes in the query string, while every other payment field must be put into the map,
     * which the converter serializes as the body object.
     */
    @POST("api/pathao/payment")
    Call<PathaoPaymentResponse> payPathao(@Header("Authorization") String token, @Query("mPin") String mPin, @Body HashMap<String, String> map);

    /**
     * The static Content-Type header also becomes the media type of the JsonObject body. Service,
     * account, amount and mPin are sent as query parameters next to that body.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/tootle/pay")
    Call<TootlePayment> getTootlePayment(@Header("Authorization") String token,
                                         @Body JsonObject jsonObject,
                                         @Query("service_identifier") String service_identifier,
                                         @Query("account_number") String account_number,
                                         @Query("amount") String amount,
                                         @Query("mPin") String mPin);

    /**
     * This is one of three variants posting to the same insurance route. This one adds a dob query
     * value, payInsurance1 sends neither dob nor documentNo, and payInsurance2 sends documentNo
     * instead.
     */
    @POST("api/insurance/pay")
    Call<InsurancePayResponse> payInsurance(@Header("Authorization") String token, @Query("username") String username, @Query("dob") String dob, @Query("service_identifier") String service_identifier,
                                            @Query("account_number") String account_number, @Query("amount") String amount, @Query("mPin") String mPin, @Body HashMap<String, String> map);

    /**
     * Same as payInsurance without the dob parameter; the extra payment details still go in the
     * map body.
     */
    @POST("api/insurance/pay")
    Call<InsurancePayResponse> payInsurance1(@Header("Authorization") String token, @Query("username") String username, @Query("service_identifier") String service_identifier,
                                             @Query("account_number") String account_number, @Query("amount") String amount, @Query("mPin") String mPin, @Body HashMap<String, String> map);

    /**
     * Same as payInsurance, with documentNo in place of dob.
     */
    @POST("api/insurance/pay")
    Call<InsurancePayResponse> payInsurance2(@Header("Authorization") String token, @Query("username") String username, @Query("documentNo") String documentNo, @Query("service_identifier") String service_identifier,
                                             @Query("account_number") String account_number, @Query("amount") String amount, @Query("mPin") String mPin, @Body HashMap<String, String> map);

    //for tootle topup confirmation
    @POST("/api/tootle/pay")
    Call<TootlePackageResponse> makeTootlePayment(@Header("Authorization") String token,
                                                  @Query("service_identifier") String service_identifier,
                                                  @Query("amount") String amount,
                                                  @Query("account_number") String account_number,
                                                  @Query("mPin") String mPin,
                                                  @Body TootleTopupParam tootleTopupParam);

    /**
     * No authentication header is sent. clientId is substituted into the path and URL-encoded by
     * Retrofit, so a "/" inside it becomes "%2F" and cannot add path segments.
     */
    @GET("/appServiceManagement/appServices/bank/app/{clientId}")
    Call<BankingServiceResponse> getBankingServices(@Path("clientId") String clientId);

    //NEA
    @GET("api/getneabill")
    Call<NeaBillResponse> fetchNeaBill(@Header("Authorization") String token, @Query("scno") String scno, @Query("office_code") String office_code, @Query("customerId") String customerId, @Query("service_identifier") String service_identifier);

    /**
     * Bill identity and amount are sent as query parameters, while any extra fields travel in the
     * map body. Query parameters appear in the URL in declaration order, so account_number and
     * mPin come last.
     */
    @POST("api/neapay")
    Call<NeaPayResponse> neaPay(@Header("Authorization") String token, @Query("service_identifier") String service_identifier, @Query("scno") String SCNO, @Query("office_code") String office_code,
                                @Query("customerId") String customerId, @Query("customerName") String customerName, @Query("amount") String amount, @Body HashMap<String, String> map
            , @Query("account_number") String accountNumber
            , @Query("mPin") String mPin);

    //KHANYEPANY
    @GET("/api/mahadevsthanKhanepani/customerDetail")
    Call<WatermarkResponse> getWaterMarkPayDetails(@Header("Authorization") String token, @Query("customerId") String customerId);

    /**
     * Content-Type is a dynamic header here: the value passed becomes the body's media type, and
     * passing null omits the header, leaving the converter's default.
     */
    @POST("/api/mahadevsthanKhanepani/payment")
    Call<WatermarkPayResponse> postWaterMarkPayment(@Header("Authorization") String token, @Header("Content-Type") String contentType
            , @Query("mPin") String mPin
            , @Query("accountNo") String accountNo
            , @Body HashMap<String, String> map);

    /**
     * Form-encoded with an Authorization header; an email or message passed as null is dropped
     * from the form.
     */
    @FormUrlEncoded
    @POST("/api/addSuggestionBox")
    Call<SuggestionPostResponse> postSuggestion(@Header("Authorization") String token, @Field("email") String email, @Field("message") String message);

    /**
     * The return type is fully qualified because a different ValidationResponse class is imported
     * from the validation package and used by isValid.
     */
    @GET("api/walletvalidate")
    Call<com.nornerix.mbankcore.loadWallet.loadtoesewa.pojo.ValidationResponse> validateWalletId(@Header("Authorization") String token, @Query("walletUsername") String walletUsername,
                                                                                                       @Query("walletId") String walletId,
                                                                                                       @Query("amount") String amount);


    /**
     * The boolean isPdf is rendered as "true" or "false" in the query string. The date strings are
     * passed through unchanged, so their format is entirely the caller's responsibility.
     */
    @GET("api/accountStatement")
    Call<FullStatementModel> getFullStatement(@Header("Authorization") String token, @Query("fromDate") String fromDate, @Query("toDate") String toDate,
                                              @Query("accountNumber") String accountNumber, @Query("mPin") String mPin, @Query("pdf") boolean isPdf);


    /**
     * walletId is a boxed Integer, so a null value drops the wallet_id field. skipValidation is
     * sent as a String here, unlike the boolean used by the fund transfer methods.
     */
    @FormUrlEncoded
    @POST("api/wallet/load")
    Call<WalletLoadResponse> loadWallet(@Header("Authorization") String token, @Field("desc_one") String desc_one, @Field("desc_two") String desc_two,
                                        @Field("wallet_id") Integer walletId,
                                        @Field("account_number") String acnNo, @Field("amount") String amount, @Field("validationIdentifier") String validationIdentifier, @Field("skipValidation") String skipValidation);

    /**
     * The whole request URL comes from the caller, while authorization is still added as a header.
     */
    @GET
    Call<DematResponse> getDematDetails(@Header("Authorization") String token, @Url String url);


    /**
     * GET that carries the username in the query alongside the Authorization header.
     */
    @GET("api/resendtoken")
    Call<VerifyResponse> resendSmsToken(@Header("Authorization") String token, @Query("username") String username);

    /**
     * Uses only the Authorization header; the response is parsed into the same VerifyResponse type
     * as resendSmsToken.
     */
    @GET("api/getToken")
    Call<VerifyResponse> getDeviceToken(@Header("Authorization") String token);

    /**
     * The double amount is converted with Double.toString, so 100 is sent as "100.0" and
     * 10,000,000 as "1.0E7". The server must therefore accept both decimal and exponent forms.
     */
    @GET("api/services/charge/get")
    Call<WalletChargeResponse> getServiceCharge(@Header("Authorization") String token, @Query("amount") double amount
            , @Query("serviceChargeOf") String serviceChargeOf, @Query("associatedId") String associatedId);

    /**
     * Reading the beneficiary list needs both the Authorization header and the client header.
     */
    @GET("api/getbeneficiary")
    Call<BeneficiariesResponse> getBeneficiaries(@Header("Authorization") String token, @Header("client") String client);

    /**
     * The edited BeneficiaryDetail is serialized as the body; the response type is the same list
     * type that getBeneficiaries returns.
     */
    @POST("api/editcustomerbeneficiary")
    Call<BeneficiariesResponse> updateBeneficiary(@Header("Authorization") String token, @Header("client") String client,
                                                  @Body BeneficiaryDetail beneficiaryDetail
    );

    /**
     * Same shape as updateBeneficiary, but posts to the add route.
     */
    @POST("api/addcustomerbeneficiary")
    Call<BeneficiariesResponse> addBeneficiary(@Header("Authorization") String token, @Header("client") String client,
                                               @Body BeneficiaryDetail beneficiaryDetail
    );

    /**
     * Only the id is sent, as a query value under the name "benificiaryId", and the POST carries
     * an empty body.
     */
    @POST("api/deletecustomerbeneficiary")
    Call<BeneficiariesResponse> deleteBeneficiary(@Header("Authorization") String token, @Header("client") String client
            , @Query("benificiaryId") String benificiaryId);

    //get customer details
    @GET("api/customerdetails")
    Call<CustomerResponse> getCustomerDetails(@Header("Authorization") String token);

    /**
     * Same route as getCustomerDetails but written with a leading slash, so it resolves from the
     * host root. It adds two boolean query flags and parses into AccountDetailsResponse.
     */
    @GET("/api/customerdetails")
    Call<AccountDetailsResponse> getAccountsDetails(@Header("Authorization") String token, @Query("additionalDetails") boolean additionalDetails,
                                                    @Query("getBalanceOfPrimaryOnly") boolean getBalanceOfPrimaryOnly);

    /**
     * Overload that sends additionalDetails explicitly. Because the flag is a primitive, it is
     * always present in the query as "true" or "false".
     */
    @GET("api/accounts")
    Call<AccountResponse> getAccounts(@Header("Authorization") String token, @Header("client") String client, @Query("additionalDetails") boolean details);

    /**
     * Leaves out additionalDetails entirely, so the server's own default applies, rather than the
     * value "false".
     */
    @GET("api/accounts")
    Call<AccountResponse> getAccounts(@Header("Authorization") String token, @Header("client") String client);

    /**
     * The page number is a String, so paging arithmetic happens on the caller's side before the
     * value is rendered.
     */
    @GET("api/transactionhistory")
    Call<TransactionResponse> getTransaction(@Header("Authorization") String token
            , @Query("mPin") String mPin
            , @Query("from_date") String fromDate
            , @Query("to_date") String toDate
            , @Query("page_no") String pageNumber);

    /**
     * Takes no parameters besides authorization and returns the list of insurers.
     */
    @GET("api/insurance/search")
    Call<InsuranceNameResponse> getInsuranceName(@Header("Authorization") String token);

    /**
     * insuranceSlug is sent as "insurance_slug"; the same route is reused by the
     * getInsurancePolicy variants below with other parameters.
     */
    @GET("api/insurance/policy")
    Call<PolicyCategoriesResponse> getPolicyCategories(@Header("Authorization") String token, @Query("insurance_slug") String insuranceSlug);


    /**
     * This is one of three lookups on the same policy route. This one adds dob,
     * getInsurancePolicy1 sends only username, and getInsurancePolicy2 sends documentNo.
     */
    @GET("api/insurance/policy")
    Call<InsurancePolicyResponse> getInsurancePolicy(@Header("Authorization") String token, @Query("username") String username
            , @Query("dob") String dob
            , @Query("service_identifier") String serviceIdentifier);

    /**
     * Policy lookup by username and service identifier alone, with no dob or document number.
     */
    @GET("api/insurance/policy")
    Call<InsurancePolicyResponse> getInsurancePolicy1(@Header("Authorization") String token, @Query("username") String username
            , @Query("service_identifier") String serviceIdentifier);

    /**
     * Policy lookup that identifies the holder by documentNo in addition to username.
     */
    @GET("api/insurance/policy")
    Call<InsurancePolicyResponse> getInsurancePolicy2(@Header("Authorization") String token, @Query("username") String username
            , @Query("documentNo") String documentNo
            , @Query("service_identifier") String serviceIdentifier);

    /**
     * The two-argument form of the package lookup; the overload below adds customer_id.
     */
    @GET("api/internetpackages ")
    Call<InternetPackageResponse> getInternetPackages(@Header("Authorization") String token, @Query("username") String username
            , @Query("service_identifier") String serviceIdentifier);

    /**
     * Passing null for customer_id makes this overload produce exactly the request of the shorter
     * one, because Retrofit drops null query values.
     */
    @GET("api/internetpackages ")
    Call<InternetPackageResponse> getInternetPackages(@Header("Authorization") String token, @Query("username") String username
            , @Query("service_identifier") String serviceIdentifier, @Query("customer_id") String customer_id);

    /**
     * POST with no body: all five values, including mPin, go into the URL query string.
     */
    @POST("api/topup")
    Call<TopUpResponse> topUp(@Header("Authorization") String token, @Query("service_identifier") String service_identifier
            , @Query("amount") String amount
            , @Query("account_number") String account_number
            , @Query("phone_number") String phone_number
            , @Query("mPin") String mPin);


    /**
     * Like topUp plus a customer id; the Java parameter customer_id is sent under the query name
     * "customerId".
     */
    @POST("api/subisupay")
    Call<TopUpResponse> subisuPay(@Header("Authorization") String token, @Query("service_identifier") String service_identifier
            , @Query("amount") String amount
            , @Query("account_number") String account_number
            , @Query("customerId") String customer_id
            , @Query("phone_number") String phone_number
            , @Query("mPin") String mPin);

    /**
     * The TV package lookup without a customer id.
     */
    @GET("api/tvpackages ")
    Call<TvPackageResponse> getTvPackages(@Header("Authorization") String token, @Query("username") String username
            , @Query("service_identifier") String serviceIdentifier);

    /**
     * As with the internet package overloads, a null customer_id reduces this to the shorter
     * request.
     */
    @GET("api/tvpackages ")
    Call<TvPackageResponse> getTvPackages(@Header("Authorization") String token, @Query("username") String username
            , @Query("service_identifier") String serviceIdentifier, @Query("customer_id") String customer_id);

    /**
     * wlinkUsername is sent under the query name "wlink_username".
     */
    @GET("api/wlinkpackages")
    Call<WlinkPackageResponse> getWlinkPackages(@Header("Authorization") String token, @Query("wlink_username") String wlinkUsername
            , @Query("service_identifier") String serviceIdentifier);

    /**
     * Only the client header is sent, with no Authorization.
     */
    @GET("get/loanapp")
    Call<LoanResponse> getLoanDetail(@Header("client") String client);

    /**
     * Branch list fetched with the client header only.
     */
    @GET("get/bankbranches")
    Call<BankBranchesResponse> getBankBranches(@Header("client") String client);

    /**
     * The header argument is named authToken here, and the loan account number is sent under the
     * query name "accountNumber".
     */
    @GET("api/loan/details")
    Call<LoanRequestResponse> getLoanDetails(@Header("Authorization") String authToken, @Query("accountNumber") String loanAcc
            , @Query("mPin") String mPin);

    /**
     * Date range, account and mPin all go in the query string.
     */
    @GET("api/loan/statement")
    Call<LoanStatementResponse> getLoanStatement(@Header("Authorization") String token, @Query("fromDate") String fromDate,
                                                 @Query("toDate") String toDate, @Query("accountNumber") String accountNumber, @Query("mPin") String mPin);

    /**
     * Same parameter shape as getLoanDetails, on the schedule route.
     */
    @GET("api/loan/schedule")
    Call<LoanScheduleResponse> getLoanSchedule(@Header("Authorization") String token, @Query("accountNumber") String accountNumber
            , @Query("mPin") String mPin);


    /**
     * The account number is sent as "account_number", while the loan endpoints use
     * "accountNumber".
     */
    @GET("api/ministatement")
    Call<StatementResponse> getMiniStatement(@Header("Authorization") String token, @Query("account_number") String accountNumber
            , @Query("mPin") String mPin);

    /**
     * The versioned route is written with a leading slash, so a path segment in the base URL is
     * not kept.
     */
    @GET("/api/v2/getbalance")
    Call<BalanceResponse> getBalance(@Header("Authorization") String token, @Query("account_number") String accountNumber
            , @Query("mPin") String mPin);


    /**
     * The return type is fully qualified because a model-package LoanRequestResponse is imported
     * and used by getLoanDetails. The request is identified only by the client header, with the
     * form values in the map body.
     */
    @POST("request/loan")
    Call<com.nornerix.mbankcore.banking.requestLoan.pojo.LoanRequestResponse> requestForLoan(@Header("client") String client, @Body HashMap<String, String> map);

    /**
     * Unlike the neighbouring "get/" routes, this one sends an Authorization header instead of the
     * client header.
     */
    @GET("get/footerimages")
    Call<FooterBannerResponse> getHTbannerImage(@Header("Authorization") String token);

    /**
     * Client-header-only GET; the response is parsed into ForexResponse.
     */
    @GET("get/forex")
    Call<ForexResponse> getForexDetail(@Header("client") String client);

    /**
     * Client-header-only GET returning the discount list.
     */
    @GET("get/discountapp")
    Call<DiscountResponse> getDiscountDetail(@Header("client") String client);

    /**
     * Client-header-only GET returning NepseResponse.
     */
    @GET("get/nepse")
    Call<NepseResponse> getNepseDetail(@Header("client") String client);

    /**
     * Same server route as getOfferNservice, but relative to the base path, with no type filter,
     * and parsed into ProductServiceResponse.
     */
    @GET("get/serviceapp")
    Call<ProductServiceResponse> getServiceDetail(@Header("client") String client);

    /**
     * The type query value filters the result; the response reuses ProductResponse, the same type
     * that getProduct returns.
     */
    @GET("/get/serviceapp")
    Call<ProductResponse> getOfferNservice(@Query("type") String type, @Header("client") String client);

    /**
     * Client-header-only GET returning ProductResponse.
     */
    @GET("get/productapp")
    Call<ProductResponse> getProduct(@Header("client") String client);

    /**
     * Loan types are fetched with the client header only.
     */
    @GET("request/loanType")
    Call<LoanTypeResponse> getLoanTypes(@Header("client") String client);

    /**
     * loanTypeId narrows the purposes to one loan type; a null value drops the filter.
     */
    @GET("request/loanPurpose")
    Call<LoanPurposeResponse> getLoanPurpose(@Header("client") String client, @Query("loanTypeId") String loanTypeId);

    /**
     * The argument named token is the device token sent as a query value, while authToken fills
     * the Authorization header.
     */
    @POST("api/setdevicetoken")
    Call<ResponseBody> registerDeviceToken(@Header("Authorization") String authToken, @Query("device_token") String token, @Query("fcmserver_identifier") String identifier);

    /**
     * The body is converted straight into a Boolean. A body the converter cannot read as a boolean
     * reaches the callback as a failure, not as a response.
     */
    @GET("api/checkdevicetoken")
    Call<Boolean> checkDeviceToken(@Header("Authorization") String token);

    /**
     * The three PIN values are sent as form fields; matching the new PIN with its repeat is not
     * done here.
     */
    @FormUrlEncoded
    @POST("api/changepin")
    Call<ResponseBody> changePin(@Header("Authorization") String authToken, @Field("oldmPin") String oldMPin, @Field("newmPin") String newMPin, @Field("remPin") String reMpin);

    /**
     * Despite the name, this hits the remittance company route and returns RemittanceResponseAll.
     */
    @GET("/api/request/remittance/company")
    Call<RemittanceResponseAll> getLocation(@Header("Authorization") String authToken);

    /**
     * Overloaded with the next method; the two differ in verb, route and response type, and Java
     * picks between them only by argument count.
     */
    @POST("/api/request/remittance")
    Call<RemitRequestResponse> getRemittancePayment(@Header("Authorization") String authToken, @Query("mPin") String mPin, @Body HashMap<String, String> map);

    /**
     * The single-argument getRemittancePayment is a GET for remittance details, unrelated to the
     * POST overload above.
     */
    @GET("api/remittance/remittanceDetail")
    Call<TrackMoneyResponse> getRemittancePayment(@Header("Authorization") String authToken);

    /**
     * GET with authorization only; returns RemitPaymentTypeResponse from the active-detail route.
     */
    @GET("/api/remittance/getActiveDetail")
    Call<RemitPaymentTypeResponse> getRemitPaymentType(@Header("Authorization") String authToken);

    /**
     * GET with authorization only, listing all received remittances.
     */
    @GET("/api/remittance/getAllRemittance")
    Call<TrackReceiveMoneyResponse> getAllTransactionReceive(@Header("Authorization") String authToken);

    /**
     * transactionIdentifier selects the remittance whose status is returned.
     */
    @GET("api/remittance/status")
    Call<RemittancePayStatusResponse> getRemittancePaymentStatus(@Header("Authorization") String token, @Query("transactionIdentifier") String transactionIdentifier);

    /**
     * pageNo is a primitive int, so it is always sent. For example, page 0 produces "pageNo=0"
     * rather than omitting the parameter.
     */
    @GET("/api/remittance/list")
    Call<RemitBankListResponse> getRemitBankListByPage(@Header("Authorization") String token, @Query("pageNo") int pageNo);

    /**
     * Paged variant with a bank-name filter; a null bankName makes it identical to the previous
     * overload.
     */
    @GET("/api/remittance/list")
    Call<RemitBankListResponse> getRemitBankListByPage(@Header("Authorization") String token, @Query("bankName") String bankName, @Query("pageNo") int pageNo);

    /**
     * Unpaged, unfiltered request to the same list route.
     */
    @GET("/api/remittance/list")
    Call<RemitBankListResponse> getRemitBankList(@Header("Authorization") String token);

    /**
     * Produces exactly the same request as getRemitBankListByName, which has the same route and
     * parameters.
     */
    @GET("/api/remittance/list")
    Call<RemitBankListResponse> getRemitBankList(@Header("Authorization") String token, @Query("bankName") String bankName);

    /**
     * Branches are scoped by bankName and paged by the primitive pageNo.
     */
    @GET("/api/remittance/branchList")
    Call<RemitBankListResponse> getRemittanceBranchList(@Header("Authorization") String token, @Query("bankName") String bankName, @Query("pageNo") int pageNo);

    /**
     * Paged location list for one district.
     */
    @GET("/api/remittance/locationlist")
    Call<RemitBankListResponse> getRemitLocationByPage(@Header("Authorization") String token, @Query("district") String district, @Query("pageNo") int pageNo);

    /**
     * Unpaged form of getRemitLocationByPage.
     */
    @GET("/api/remittance/locationlist")
    Call<RemitBankListResponse> getRemitLocation(@Header("Authorization") String token, @Query("district") String district);

    /**
     * The request object becomes the body, while mPin and otp go in the query. A null otp is
     * dropped, so the same method serves transfers with and without OTP.
     */
    @POST("/api/remittance/payment")
    Call<SendRemitPayResponse> postRemitPay(@Header("Authorization") String token,
                                            @Body SendMoneyRequestParam sendMoneyRequestParam,
                                            @Query("mPin") String mPin, @Query("otp") String otp);


    /**
     * id is a boxed Long, so a null id omits the parameter. The header's position in the signature
     * has no effect on the request.
     */
    @POST("/api/remittance/payTransactionConfirm")
    Call<ReceiverPayentSuccessResponse> initiatePayment(@Query("id") Long id, @Query("mPin") String mPin, @Header("Authorization") String token);


    /**
     * The argument named amount is sent as "payoutAmount"; transactionPin is sent in the query
     * string.
     */
    @GET("api/remittance/transactionDetail")
    Call<ReceiveModeyDetailsResponse> getRemittanceDetails(@Query("transactionPin") String transactionPin, @Query("payoutAmount") String amount, @Header("Authorization") String authToken);

    /**
     * Returns the district list used for remittance.
     */
    @GET("/api/districtName")
    Call<DistrictListResponse> getDistrictList(@Header("Authorization") String authToken);


    /**
     * Charge lookup in which locationId or payoutDistrict may be null and is then left out of the
     * query.
     */
    @GET("/api/remittance/charge")
    Call<RemittanceChargeResponse> getRemittanceCharge(@Header("Authorization") String token, @Query("amount") String amount,
                                                       @Query("paymentType") String paymentType
            , @Query("locationId") String locationId
            , @Query("payoutDistrict") String payoutDistrict);

    /**
     * location is sent as "locationName", alongside the district, on the same route as
     * getRemitLocation.
     */
    @GET("/api/remittance/locationlist")
    Call<RemitBankListResponse> getRemitLocationListByName(@Header("Authorization") String authToken,
                                                           @Query("locationName") String location,
                                                           @Query("district") String district);

    /**
     * Searches branches by branchName within bankName on the branch list route.
     */
    @GET("/api/remittance/branchList")
    Call<RemitBankListResponse> getRemitBranchListByName(@Header("Authorization") String authToken,
                                                         @Query("branchName") String branchName,
                                                         @Query("bankName") String bankName);

    /**
     * Same route and parameter as the two-argument getRemitBankList, so the two requests are
     * identical.
     */
    @GET("/api/remittance/list")
    Call<RemitBankListResponse> getRemitBankListByName(@Header("Authorization") String token, @Query("bankName") String bankName);

    /**
     * Relative path. getAllStates reaches the same route from the host root and parses it into a
     * different type.
     */
    @GET("get/states")
    Call<StatesResponse> getStates();

    /**
     * serviceId is a boxed Long, so null omits it, while amount is passed as a ready-made string.
     */
    @GET("api/cashback/get")
    Call<CashBackResponse> getCashBack(@Header("Authorization") String token, @Query("amount") String amount, @Query("serviceId") Long serviceId);


    /**
     * The raw ResponseBody is returned fully buffered. The Java argument Pin is sent as "mPin".
     */
    @POST("api/cardlesscash")
    Call<ResponseBody> getCardlessCash(@Header("Authorization") String token, @Query("amount") String amount, @Query("account_number") String account_number
            , @Query("phone_number") String phone_number, @Query("cardlessbank_id") String cardlessbank_id, @Query("mPin") String Pin);


    /**
     * The route string ends in "?"; merchantName is added as a query parameter, and no
     * authentication header is sent.
     */
    @GET("/get/qPayMerchantDetails?")
    Call<QrMerchantResponse> getMerchantByName(@Query("merchantName") String merchantByName);

    /**
     * Same route with no query parameters.
     */
    @GET("/get/qPayMerchantDetails?")
    Call<QrMerchantResponse> getAllMerchants();

    /**
     * page is a primitive int and is always sent as "pageNo".
     */
    @GET("/get/qPayMerchantDetails?")
    Call<QrMerchantResponse> getAllMerchantsByPage(@Query("pageNo") int page);

    /**
     * Absolute-path twin of getStates, parsed into StatesResponseMain.
     */
    @GET("/get/states")
    Call<StatesResponseMain> getAllStates();

    /**
     * Absolute-path route to the cities list, parsed into DistrictResponse.
     */
    @GET("/get/cities")
    Call<DistrictResponse> getAllCities();

    /**
     * Relative-path route to the same cities list, parsed into CitiesResponse.
     */
    @GET("get/cities")
    Call<CitiesResponse> getCities();

    /**
     * coop is passed as a String here, whereas the transfer methods send it as a boolean.
     */
    @GET("api/ips/bank")
    Call<BankListResponse> getBankList(@Header("Authorization") String token, @Query("coop") String coop);

    /**
     * Branches for one bank_id, with the same coop flag as getBankList.
     */
    @GET("api/ips/bank/branch")
    Call<BranchListResponse> getBranchList(@Header("Authorization") String token, @Query("bank_id") String bank_id, @Query("coop") String coop);


    /**
     * Returns the scheme list; only the Authorization header is sent.
     */
    @GET("api/ips/scheme")
    Call<IPSSchmeneRespone> getScheme(@Header("Authorization") String token);

    /**
     * Packages are selected by service_identifier alone.
     */
    @GET("/api/data_pack/packages")
    Call<DataPackageResponse> getDataPackage(@Header("Authorization") String token, @Query("service_identifier") String service_identifier);


    /**
     * All four seat lookup keys go in the query string.
     */
    @GET("/api/movie/seat/info")
    Call<TheaterSeatResponse> getSeatInfo(@Header("Authorization") String token, @Query("show_id") String show_id, @Query("ticket_type_id") String ticket_type_id
            , @Query("theatre_name") String theatre_name, @Query("auditorium_name") String auditorium_name);

    /**
     * Posts the seat choice as query values with an empty body. unSelectSeat sends the same
     * parameters to the unselect route.
     */
    @POST("/api/movie/seat/select")
    Call<TheaterSeatResponse> selectSeat(@Header("Authorization") String token, @Query("auditorium_name") String auditorium_name, @Query("theatre_name") String theatre_name
            , @Query("show_id") String show_id, @Query("session_id") String session_id, @Query("seat_id") String seat_id);

    /**
     * Mirror of selectSeat on the unselect route, with identical parameter order.
     */
    @POST("/api/movie/seat/unselect")
    Call<TheaterSeatResponse> unSelectSeat(@Header("Authorization") String token, @Query("auditorium_name") String auditorium_name, @Query("theatre_name") String theatre_name
            , @Query("show_id") String show_id, @Query("session_id") String session_id, @Query("seat_id") String seat_id);

    //selectedSeats
    @POST("/api/movie/seat/select")
    Call<TheaterSeatResponse> selectedSeats(@Header("Authorization") String token, @Query("show_id") String show_id, @Query("seat_id") String seat_id
            , @Query("session_id") String session_id, @Query("theatre_name") String theatre_name, @Query("auditorium_name") String auditorium_name);


    //unselectedSeats
    @POST("/api/movie/seat/unselect")
    Call<TheaterSeatResponse> unselectedSeats(@Header("Authorization") String token, @Query("show_id") String show_id, @Query("seat_id") String seat_id
            , @Query("session_id") String session_id, @Query("theatre_name") String theatre_name, @Query("auditorium_name") String auditorium_name);


    /**
     * Payment keys go in the query and extra fields go in the map body, the same split used by
     * tvPay and internetPay.
     */
    @POST("/api/data_pack/pay")
    Call<DataPackPayResponse> dataPackPay(@Header("Authorization") String token, @Query("service_identifier") String service_identifier,
                                          @Query("account_number") String account_number, @Query("phone_number") String phone_number, @Query("amount") String amount, @Query("mPin") String mPin, @Body HashMap<String, String> map);

    /**
     * The argument total_charge is sent under the query name "amount", and paymentData becomes the
     * body.
     */
    @POST("/api/demat/pay")
    Call<DematPayResponse> dematPay(@Header("Authorization") String token, @Query("service_identifier") String service_identifier,
                                    @Query("account_number") String account_number, @Query("amount") String total_charge, @Query("mPin") String mPin, @Body HashMap<String, String> paymentData);

    /**
     * Internet payment without a customer id; internetPay1 adds one.
     */
    @POST("/api/internetpay")
    Call<InternetPayResponse> internetPay(@Header("Authorization") String token, @Query("service_identifier") String service_identifier,
                                          @Query("username") String username, @Query("amount") String amount, @Query("account_number") String account_number, @Query("mPin") String mPin, @Body HashMap<String, String> map);

    /**
     * Like internetPay, with customer_id placed in the query just before amount.
     */
    @POST("/api/internetpay")
    Call<InternetPayResponse> internetPay1(@Header("Authorization") String token, @Query("service_identifier") String service_identifier,
                                           @Query("username") String username, @Query("customer_id") String customer_id, @Query("amount") String amount,
                                           @Query("account_number") String account_number, @Query("mPin") String mPin, @Body HashMap<String, String> map);

    /**
     * TV payment without a customer id; tvPay1 adds one.
     */
    @POST("/api/tvpay")
    Call<TvPayResponse> tvPay(@Header("Authorization") String token, @Query("service_identifier") String service_identifier,
                              @Query("username") String username, @Query("amount") String amount, @Query("account_number") String account_number, @Query("mPin") String mPin, @Body HashMap<String, String> map);

    /**
     * Like tvPay, with customer_id added to the query string.
     */
    @POST("/api/tvpay")
    Call<TvPayResponse> tvPay1(@Header("Authorization") String token, @Query("service_identifier") String service_identifier,
                               @Query("username") String username, @Query("customer_id") String customer_id, @Query("amount") String amount,
                               @Query("account_number") String account_number, @Query("mPin") String mPin, @Body HashMap<String, String> map);


    /**
     * Returns every route, with no filter parameters.
     */
    @GET("/api/busSewa/getRoutes")
    Call<RoutesResponse> getAllRoutes(@Header("Authorization") String token);


    /**
     * The Java argument departureData is sent as "departureDate"; shift may be null and is then
     * omitted.
     */
    @GET("/api/busSewa/getTrips")
    Call<BusResponse> getBuses(@Header("Authorization") String token,
                               @Query("fromSector") String fromSector,
                               @Query("toSector") String toSector,
                               @Query("departureDate") String departureData,
                               @Query("shift") String shift);


    /**
     * amount is a boxed Double sent in the query, rendered with Double.toString (for example
     * "1200.0"), while the booking details go in the body.
     */
    @POST("/api/busSewa/booking")
    Call<BusBookResponse> getBookedBus(@Header("Authorization") String token,
                                       @Query("amount") Double amount,
                                       @Body BusBookRequest busBookRequest);

    /**
     * mPin is in the query, and the seat payment details are serialized from
     * BusSeatPaymentRequest.
     */
    @POST("/api/busSewa/payment")
    Call<BusSeatPaymentResponse> payBusSeats(@Header("Authorization") String token,
                                             @Query("mPin") String mPin,
                                             @Body BusSeatPaymentRequest busSeatPaymentRequest);

    /**
     * Same download route as downloaMovieTicket, but parsed into TheaterSeatResponse.
     */
    @GET("/api/movie/ticket/download")
    Call<TheaterSeatResponse> downloadTicket(@Header("Authorization") String token, @Query("session_id") String session_id);

    /**
     * Identical request to downloadTicket, parsed into DownloadTicketResponse.
     */
    @GET("/api/movie/ticket/download")
    Call<DownloadTicketResponse> downloaMovieTicket(@Header("Authorization") String token, @Query("session_id") String session_id);


    /**
     * Fetches the ticket for a session_id, parsed into the shared TheaterSeatResponse type.
     */
    @GET("/api/movie/ticket/get")
    Call<TheaterSeatResponse> getMovieTicket(@Header("Authorization") String token, @Query("session_id") String session_id);

    /**
     * apiUrl and checkFinal go in the query string, and the student lookup fields go in the map
     * body.
     */
    @POST("api/school/lookup")
    Call<StudentDetailsResponseClass> getStudentDetails(@Header("Authorization") String token,
                                                        @Query("apiUrl") String apiUrl,
                                                        @Query("checkFinal") String checkFinal,
                                                        @Body HashMap<String, String> params);

    /**
     * Schools are filtered by categoryId.
     */
    @GET("/api/school/list")
    Call<SchoolListResponseMain> getSchoolList(@Header("Authorization") String token, @Query("categoryId") String categoryId);

    /**
     * Children are listed by parentId on the child-list route.
     */
    @GET("/api/school/childList")
    Call<SchoolListResponseMain> getSchoolChildList(@Header("Authorization") String token,
                                                    @Query("parentId") String parentId);

    /**
     * apiUrl is sent as an ordinary query value, so Retrofit URL-encodes it; it does not change
     * where the request goes.
     */
    @GET("api/school/fieldDetail")
    Call<SelectDetailResponse> getSchoolFieldDetails(@Header("Authorization") String token, @Query("apiUrl") String apiUrl);

    /**
     * Control values go in the query and the fee fields go in the map body. amountWithField is
     * passed as a prepared string.
     */
    @POST("api/school/payment")
    Call<SchoolPayementAllResponse> paySchoolFee(@Header("Authorization") String token,
                                                 @Query("apiUrl") String apiUrl,
                                                 @Query("checkFinal") String checkFinal,
                                                 @Query("mPin") String mPin,
                                                 @Query("accountNo") String accountNo,
                                                 @Query("amountWithField") String amountWithField,
                                                 @Body HashMap<String, String> fieldBody);

    /**
     * Details for one schoolId.
     */
    @GET("api/school/schoolDetail")
    Call<SchoolDetailsResponse> getSchoolDetails(@Header("Authorization") String token, @Query("schoolId") String schoolId);

    /**
     * The next page is requested by passing its URL as a URL-encoded query value on a fixed route,
     * not by calling that URL directly.
     */
    @GET("/api/school/pagination")
    Call<SchoolListResponseMain> getNextPageData(@Header("Authorization") String token, @Query("pageUrl") String pageUrl);

    /**
     * Returns the school payment categories; only authorization is sent.
     */
    @GET("/api/school/category")
    Call<SchoolPaymentTypeResponse> getSchoolPaymentTypes(@Header("Authorization") String token);

    /**
     * Needs both the Authorization and client headers.
     */
    @GET("api/cardlessbank")
    Call<CardLessBankResponse> getCardLessBank(@Header("Authorization") String token, @Header("client") String client);


    /**
     * withService is primitive, so it is always sent as "true" or "false".
     */
    @GET("/api/category")
    Call<CategoryResponse> getCategoryWiseService(@Header("Authorization") String token, @Query("withService") boolean withService);


    //*************Broker**********//
    @POST("/api/broker/payment")
    Call<BankTransferResponse> proceedBrokerPayment(@Header("Authorization") String token, @Query("mPin") String mPin,
                                                    @Body BorkerPaymentRequestParam borkerPaymentRequestParam);


    /**
     * Broker list with both the Authorization and client headers.
     */
    @GET("/api/broker/list")
    Call<BrokerListResponse> getBrokerList(@Header("Authorization") String token, @Header("client") String client);

    /**
     * brokerCode is sent under the query name "code".
     */
    @GET("/api/broker/charge")
    Call<SchemeChargeResponse> getBrokerCharge(@Header("Authorization") String token, @Query("amount") String amount,
                                               @Query("code") String brokerCode);

    /**
     * The body comes from CreditCardRequestParam and mPin from the query; the response shares
     * BankTransferResponse with the broker and IPS transfers.
     */
    @POST("/api/credit_card/payment")
    Call<BankTransferResponse> requestCreditCardPayment(@Header("Authorization") String token, @Body CreditCardRequestParam creditCardRequestParam,
                                                        @Query("mPin") String mPin);


    /**
     * Issuer list parsed into the same BankListResponseModel used by getBanklistLoadFund.
     */
    @GET("/api/credit_card/issuer/list")
    Call<BankListResponseModel> getCreditCardBankList(@Header("Authorization") String authToken);


    //for load fund
    @GET("/api/load_from_bank/{type}")
    Call<BankListResponseModel> getBanklistLoadFund(@Path("type") String bankType, @Header("Authorization") String authToken);

    /**
     * The double amount is rendered by Double.toString, so whole values gain ".0" (for example
     * "500.0").
     */
    @GET("/api/credit_card/charge")
    Call<WalletChargeResponse> getCreditCardServiceCharge(@Header("Authorization") String authToken, @Query("amount") double amount,
                                                          @Query("bankCode") String bankCode);

    //proceed to payment of load fund
    @FormUrlEncoded
    @POST("/api/load_from_bank/payment/")
    Call<InitPaymentResponse> proceedPayment(@Header("Authorization") String authToken,
                                             @Field("accountNo") String account_no,
                                             @Field("amount") String amount,
                                             @Field("bankCode") String bankCode,
                                             @Field("remarks") String remarks);

    /**
     * GET on a caller-supplied URL with no headers added.
     */
    @GET
    Call<MarketResponse> getSampleData(@Url String url);

    /**
     * Posts a SavePaymentParam body to the update route and parses the reply into the same type as
     * getSavePaymentList.
     */
    @POST("/api/updatesavedpayment/")
    Call<GetPaymentResponse> getUpdateSavePaymentList(@Header("Authorization") String authToken, @Body SavePaymentParam savePaymentParam);


    /**
     * The caller provides the whole URL, including any query string, and the Authorization header
     * is added.
     */
    @GET
    Call<GetPaymentResponse> getSavePaymentList(@Url String url, @Header("Authorization") String authToken);

    /**
     * Uses the same SavePaymentParam body as getUpdateSavePaymentList but returns
     * SavePaymentResponse.
     */
    @POST("/api/saveuserpayment")
    Call<SavePaymentResponse> savePaymentLists(@Header("Authorization") String authToken, @Body SavePaymentParam savePaymentParam);

    /**
     * client_id is substituted into the path and URL-encoded; no headers are sent.
     */
    @GET("/appcontactdetail/get/{client_id}")
    Call<BankDetailsAll> getBankDetails(@Path("client_id") String client_id);

    /**
     * client_id is sent as the "clientId" query value, with no authentication.
     */
    @GET("/getMarketProductList")
    Call<MarketDetailsResponse> getMarketDetails(@Query("clientId") String client_id);


    /**
     * mPin is in the query and the item payment fields are in the map body.
     */
    @POST("/api/market/payment")
    Call<MarketPaymentResponse> payMarketItem(@Header("Authorization") String token,
                                              @Query("mPin") String mPin,
                                              @Body HashMap<String, String> paymentData);


    /**
     * Every bill figure and the mPin are sent as form fields, with capitalized names as the server
     * expects. Any null value is dropped from the form.
     */
    @FormUrlEncoded
    @POST("/api/khanipani/hetauda/payment")
    Call<HetaudaKhanepaniPaymentResponse> payHetaudaKhanepaniBill(
            @Header("Authorization") String token,
            @Field("AccountNo") String accountNo,
            @Field("Paid") String paid,
            @Field("Date") String date,
            @Field("Opening") String opening,
            @Field("Advance") String advance,
            @Field("Discount") String discount,
            @Field("mobileNo") String mobileNo,
            @Field("LastMonth") String lastMonth,
            @Field("LngBillCount") String lngBillCount,
            @Field("Fine") String fine,
            @Field("Total") String total,
            @Field("account_number") String fromAccount,
            @Field("mPin") String mPin);

    /**
     * customerId and mobileNo identify the bill to fetch.
     */
    @GET("/api/khanipani/hetauda")
    Call<HetaudaKhanepaniResponse> getHetaudaKhanepaniBill(
            @Header("Authorization") String token,
            @Query("customerId") String customerId,
            @Query("mobileNo") String mobileNumber);

    /**
     * Chit number and fiscal year are sent as separate query values.
     */
    @GET("/api/governmentpayment/trafficFineDetail")
    Call<ChitResponse> getChitResponse(@Header("Authorization") String token,
                                       @Query("service_identifier") String serviceIdentifier,
                                       @Query("chitNumber") String chitNumber, @Query("fiscalYear") String fiscalYear);


    /**
     * monthId is a primitive int, so it is always sent, even when it is 0.
     */
    @GET("api/getkhanepanibill")
    Call<KhanePaniBillResponse> getKhanePaniBill(@Header("Authorization") String token,
                                                 @Query("customer_code") String customerCode,
                                                 @Query("counter") String counter,
                                                 @Query("month_id") int monthId);

    /**
     * Every value, including mPin, goes in the query, and the POST body is empty. The reply reuses
     * NeaPayResponse.
     */
    @POST("/api/khanepanipay")
    Call<NeaPayResponse> payKhanePaniBill(@Header("Authorization") String token,
                                          @Query("amount") String amount,
                                          @Query("customer_code") String customerCode,
                                          @Query("counter") String counter,
                                          @Query("account_number") String accountNumber,
                                          @Query("mPin") String mPin);

    /**
     * Unauthenticated GET whose raw body is returned buffered.
     */
    @GET("get/ping")
    Call<ResponseBody> ping();

    /**
     * Shares the route with postGovernmentRevenuePay, but sends a JsonObject body with a fixed
     * JSON Content-Type.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/governmentpayment/pay")
    Call<ChitPaymentResponse> payTrafficChit(@Header("Authorization") String token,
                                             @Query("service_identifier") String serviceIdentifier,
                                             @Query("amount") String amount,
                                             @Query("account_number") String accountNumber,
                                             @Query("mPin") String mPin, @Body JsonObject jsonObject);


    /**
     * The voucher code and amount are sent together for the detail lookup.
     */
    @GET("/api/governmentpayment/revenueDetail")
    Call<GovernmentRevenueResponse> getGovernmentPayDetails(@Header("Authorization") String token, @Query("service_identifier") String service_identifier,
                                                            @Query("voucherCode") String voucherCode, @Query("amount") String amount);

    /**
     * Same route as payTrafficChit, but the body is a map, there is no static Content-Type, and
     * the reply is parsed into a different type.
     */
    @POST("/api/governmentpayment/pay")
    Call<GovernmentRevenuePayResponse> postGovernmentRevenuePay(@Header("Authorization") String token,
                                                                @Query("service_identifier") String service_identifier,
                                                                @Query("amount") String amount,
                                                                @Query("account_number") String account_number,
                                                                @Query("mPin") String mPin, @Body HashMap<String, String> parms);

    /**
     * Unauthenticated GET of the NEA office codes.
     */
    @GET("get/neaofficecode")
    Call<NeaOfficeCodeResponse> getNeaOffices();

    /**
     * wlinkUsername is sent as "wlink_username", and extra fields go in the map body.
     */
    @POST("api/wlinkpay")
    Call<WLinkPayResponse> worldLinPay(@Header("Authorization") String authToken,
                                       @Query("service_identifier") String service_identifier,
                                       @Query("wlink_username") String wlinkUsername,
                                       @Query("amount") String amount,
                                       @Query("account_number") String account_number,
                                       @Query("mPin") String mPin,
                                       @Body HashMap<String, String> parms);

    /**
     * Unauthenticated GET of the counter list.
     */
    @GET("get/khanepanicounters")
    Call<KhanePaniCounterRespone> getKhanePaniCounters();

    /**
     * The caller supplies the full validation URL, and Authorization is still attached.
     */
    @GET
    Call<ValidationResponse> isValid(@Header("Authorization") String token, @Url String url);

    /**
     * id is sent as "associatedId" and infoOf selects which info is returned.
     */
    @GET("/api/service/info")
    Call<ServiceInfoResponse> getServiceInfo(@Header("Authorization") String token, @Query("associatedId") String id, @Query("infoOf") String infoOf);

    /**
     * Same route as getLoginBannerImage, without the type header.
     */
    @GET("get/bannerimage")
    Call<BannerResponse> getBannerImage(@Header("client") String client);

    /**
     * Adds a "type" header. A null type drops that header, so the request then matches
     * getBannerImage.
     */
    @GET("get/bannerimage")
    Call<LoginBannerResponse> getLoginBannerImage(@Header("client") String client,@Header("type") String type);

    /**
     * The boolean is sent as "status", so passing false turns the requirement off. The otp
     * confirms the change.
     */
    @POST("/api/changeBankTransferOtpStatus")
    Call<OTPStatusResponse> changeOtpRequirement(@Header("Authorization") String token, @Query("status") boolean otpNeeded,
                                                 @Query("otp") String otp);

    /**
     * amount is a long, so only whole values are sent; 1500 becomes "1500", and any fraction must
     * be removed by the caller. serviceChargeOf is sent as "serviceInfoType".
     */
    @GET("/api/otp/request")
    Call<ReqOtpResponse> isOtpRequired(@Header("Authorization") String token,
                                       @Query("serviceInfoType") String serviceChargeOf,
                                       @Query("associatedId") long associatedId,
                                       @Query("amount") long amount,
                                       @Query("smsReadToken") String smsReadToken,
                                       @Query("coop") boolean coop);


    //Get List User Activity
    @GET("/api/recentTransaction")
    Call<RecentTransactionResponse> getResponseByName(@Query("serviceOf") String serviceOf, @Header("Authorization") String token);

    //Get List User Activity by serviceCategoryId
    @GET("/api/recentTransaction")
    Call<RecentTransactionResponse> getResponseByCategory(@Query("serviceOf") String serviceOf, @Header("Authorization") String token,
                                                          @Query("serviceCategoryId") long serviceCategoryId);

    //Get List User Activity by service Id
    @GET("/api/recentTransaction")
    Call<RecentTransactionResponse> getResponseByService(@Query("serviceOf") String serviceOf, @Query("associatedId") long associatedId, @Header("Authorization") String token);

    @Multipart
    @POST("/api/profilePicture/upload")
    Call<ProfileImageUploadResponse> upLoadImage(@Header("Authorization") String authToken, @Part MultipartBody.Part body);

    /**
     * The list of notice ids is serialized by the converter as the body.
     */
    @POST("api/updatenotices")
    Call<ResponseBody> updateViewedNotice(@Header("Authorization") String token, @Header("client") String client, @Body List<Long> noticeIds);

    /**
     * Same commit route as commitTicket. Here reference comes before amount, and the reply is
     * parsed into BookTicketResponse.
     */
    @POST("/api/movie/ticket/commit")
    Call<BookTicketResponse> getCommitTicket(@Header("Authorization") String token, @Query("session_id") String session_id,
                                             @Query("reference") String reference,
                                             @Query("amount") String amount,
                                             @Query("account_number") String account_number,
                                             @Query("mPin") String mPin);

    /**
     * Posts to the same route as getCommitTicket, with account_number before amount in the query,
     * and parses into TheaterSeatResponse.
     */
    @POST("/api/movie/ticket/commit")
    Call<TheaterSeatResponse> commitTicket(@Header("Authorization") String token, @Query("session_id") String session_id,
                                           @Query("reference") String reference,
                                           @Query("account_number") String account_number,
                                           @Query("amount") String amount,
                                           @Query("mPin") String mPin);


    /**
     * The session value is sent under the query name "session", not "session_id" as in the other
     * movie calls.
     */
    @POST("/api/movie/ticket/cancel")
    Call<TheaterSeatResponse> ticketCancel(@Header("Authorization") String token, @Query("session") String session);

    /**
     * Same route as getMoviesLists, parsed into MovieListResponse.
     */
    @GET("api/movie")
    Call<MovieListResponse> getMoviesList(@Header("Authorization") String token);

    /**
     * Identical request to getMoviesList, parsed into MovieListDao.
     */
    @GET("api/movie")
    Call<MovieListDao> getMoviesLists(@Header("Authorization") String token);


    /**
     * Same route as getMoviesShowInfos, parsed into MovieShowInfoResponse.
     */
    @GET("/api/movie/showinfo")
    Call<MovieShowInfoResponse> getMoviesShowInfo(@Header("Authorization") String token, @Query("show_id") String show_id);

    /**
     * Identical request to getMoviesShowInfo, parsed into MovieShowInfoDao.
     */
    @GET("/api/movie/showinfo")
    Call<MovieShowInfoDao> getMoviesShowInfos(@Header("Authorization") String token, @Query("show_id") String show_id);

    /**
     * accountNumber is placed in the query, and the header follows it in the signature without
     * affecting the request.
     */
    @GET("/api/graph/balance")
    Call<GraphStatementModel> getGraphData(@Query("accountNumber")String accountNumber,
                                           @Header("Authorization") String token);

    /**
     * Receipt lookup by transactionId, parsed into DownloadPdfResponseModel rather than a raw byte
     * stream.
     */
    @GET("/api/gettransactionreceiptpdf")
    Call<DownloadPdfResponseModel> getPdf(@Header("Authorization") String token,
                                          @Query("transactionId") String transactionId);

    //Verify OTP and send registered mobile number
    @POST("/customer/reset/verify")
    Call<OTPRequestResponse> verifyOTPRequest(@Query("mobileNumber") String mobileNumber,
                                              @Query("otp") String otp,
                                              @Query("clientId") String clientId);


    /**
     * No Authorization is sent. All four values go in the query, and a null smsReadToken is
     * dropped.
     */
    @POST("/customer/reset/send")
    Call<OTPRequestResponse> submitOTPRequest(@Query("mobileNumber") String mobileNumber,
                                              @Query("accountNumber") String accountNumber,
                                              @Query("clientId") String clientId,
                                              @Query("smsReadToken") String smsReadToken);

    @FormUrlEncoded
    @POST("/customer/reset/setPin")
    Call<OTPRequestResponse> newMPINRequest(@Query("mobileNumber") String mobileNumber,
                                            @Query("otp") String otp,
                                            @Query("clientId") String clientId,
                                            @Field("mPin") String newMpin);

    /**
     * Posts to the same route as payInsurance, but every value is in the query, the body is empty,
     * and the reply is InsuranceTopUpResponse.
     */
    @POST("api/insurance/pay")
    Call<InsuranceTopUpResponse> topupInsurance(@Header("Authorization") String token,
                                                @Query("account_number") String accountNumber,
                                                @Query("amount") String amount,
                                                @Query("policy_type") String policyType,
                                                @Query("customer_name") String customerName,
                                                @Query("policy_category") String policyCategory,
                                                @Query("policy_number") String policyNumber,
                                                @Query("mobile_number") String mobileNumber,
                                                @Query("service_name") String serviceName,
                                                @Query("insurance_slug") String insuranceIdentifier,
                                                @Query("mPin") String mPin);

    /**
     * This overload adds the otp form field. skipValidation is a boxed Boolean and is dropped when
     * null, while the primitive coop is always sent.
     */
    @POST("api/ips/transfer")
    @FormUrlEncoded
    Call<BankTransferResponse> transferAmount(@Header("Authorization") String token,
                                              @Field("account_number") String accountNumber,
                                              @Field("amount") String amount,
                                              @Field("charge") String charge,
                                              @Field("destination_bank_id") String destinationBankId,
                                              @Field("destination_bank_name") String destinationBankName,
                                              @Field("destination_branch_id") String destinationBranchId,
                                              @Field("destination_branch_name") String destinationBranchName,
                                              @Field("destination_name") String destinationName,
                                              @Field("destination_account_number") String destinationAccountNumber,
                                              @Field("remarks") String remarks,
                                              @Field("mPin") String Pin,
                                              @Field("skipValidation") Boolean skipValidation,
                                              @Field("otp") String otp, @Field("coop") boolean coop);

    /**
     * Same transfer without the otp field, so the server receives no otp parameter at all.
     */
    @POST("api/ips/transfer")
    @FormUrlEncoded
    Call<BankTransferResponse> transferAmount(@Header("Authorization") String token,
                                              @Field("account_number") String accountNumber,
                                              @Field("amount") String amount,
                                              @Field("charge") String charge,
                                              @Field("destination_bank_id") String destinationBankId,
                                              @Field("destination_bank_name") String destinationBankName,
                                              @Field("destination_branch_id") String destinationBranchId,
                                              @Field("destination_branch_name") String destinationBranchName,
                                              @Field("destination_name") String destinationName,
                                              @Field("destination_account_number") String destinationAccountNumber,
                                              @Field("remarks") String remarks,
                                              @Field("mPin") String Pin,
                                              @Field("skipValidation") Boolean skipValidation, @Field("coop") boolean coop);

    /**
     * mobileNo is validated before a payment is made through payPathao.
     */
    @GET("api/pathao/validate")
    Call<PathaoValidationResponseMain> validateMobile(@Header("Authorization") String token, @Query("mobileNo") String mobileNo);

    /**
     * Form-encoded own-bank transfer in which skipValidation is primitive and therefore always
     * sent. A null otp is dropped.
     */
    @FormUrlEncoded
    @POST("api/fundtransfer")
    Call<FundTransferResponse> transferFund(@Header("Authorization") String token,
                                            @Field("from_account_number") String fromAccountNumber,
                                            @Field("to_account_number") String toAccountNumber,
                                            @Field("amount") String amount,
                                            @Field("mPin") String mPin,
                                            @Field("remarks") String remarks,
                                            @Field("otp") String otp,
                                            @Field("skipValidation") boolean skipValidation);

    /**
     * Same route as transferFund, with bank_branch_id and destinationAccountName added to the
     * form.
     */
    @FormUrlEncoded
    @POST("api/fundtransfer")
    Call<FundTransferResponse> transferFundGoodWill(@Header("Authorization") String token,
                                                    @Field("from_account_number") String fromAccountNumber,
                                                    @Field("to_account_number") String toAccountNumber,
                                                    @Field("bank_branch_id") String bankBranchId,
                                                    @Field("destinationAccountName") String destinationAccountName,
                                                    @Field("amount") String amount,
                                                    @Field("mPin") String mPin,
                                                    @Field("remarks") String remarks,
                                                    @Field("otp") String otp,
                                                    @Field("skipValidation") boolean skipValidation);

    /**
     * The raw ResponseBody is returned, so the caller parses it. adult_number and child_number are
     * primitives and are always sent, for example "child_number=0".
     */
    @POST("api/arsflightavailabilityinternal")
    Call<ResponseBody> getAvailableFlightList(@Header("Authorization") String token, @Query("service_identifier") String service_identifier,
                                              @Query("flight_date") String FlightDate, @Query("return_date") String returnDate,
                                              @Query("sector_from") String from,
                                              @Query("sector_to") String to,
                                              @Query("trip_type") String trip_type,
                                              @Query("adult_number") int adult_number,
                                              @Query("child_number") int child_number,
                                              @Query("nationality") String nationality);
    /**
     * Retrofit passes a RequestBody through unconverted, so the caller decides both its bytes and
     * its media type.
     */
    @POST("api/arsflightavailability")
    Call<FlightAvailabilityResponse> getAvailableFlightListV1(@Header("Authorization") String token, @Body RequestBody params);


    /**
     * The reservation body is a caller-built RequestBody, just like getAvailableFlightListV1.
     */
    @POST("api/arsflightreservation")
    Call<AirlinesReserveFlightResponse> reserveFlight(@Header("Authorization") String token, @Body RequestBody params);

    /**
     * POST without a body, so Retrofit sends an empty body.
     */
    @POST("api/arssectorcode")
    Call<AirlinesSectorResponse> getARSSectorCodeList(@Header("Authorization") String token);

    /**
     * Empty-body POST returning the nationality list.
     */
    @POST("api/arsnationality")
    Call<AirlinesNationalityResponse> getNationalityList(@Header("Authorization") String token);

    /**
     * Ticket issue takes a caller-built RequestBody, like reserveFlight.
     */
    @POST("api/arsissueticket")
    Call<AirlineTickeIssueResponse> bookTrip(@Header("Authorization") String token, @Body RequestBody params);

    /**
     * Unauthenticated GET returning ShortCodeResponse.
     */
    @GET("get/sparrowshortcode")
    Call<ShortCodeResponse> getShortCode();


    /**
     * verificationCode is sent as "verification_code".
     */
    @GET("api/verify")
    Call<VerifyResponseGoodWill> verifyAccountGoodWill(@Header("Authorization") String token, @Query("verification_code") String verificationCode);

    /**
     * Returns the raw buffered ResponseBody.
     */
    @GET("api/resendsmsverification")
    Call<ResponseBody> resendVerificationCode(@Header("Authorization") String token, @Query("username") String username);

    /**
     * Wallet list fetched with the Authorization header only.
     */
    @GET("api/wallet/list")
    Call<WalletResponse> getWalletList(@Header("Authorization") String token);

    /**
     * ChequeLeaveRequest is serialized as the body.
     */
    @POST("api/chequerequest")
    Call<ChequeReqResponse> sendChequeRequest(@Header("Authorization") String token, @Body ChequeLeaveRequest chequeLeaveRequest);

    /**
     * ChequeBlockRequest is serialized as the body.
     */
    @POST("api/chequeblockrequest")
    Call<ChequeBlockResponse> blockChequeRequest(@Header("Authorization") String token, @Body ChequeBlockRequest chequeBlockRequest);

    /**
     * customerBankAccountId is sent as a string query value.
     */
    @GET("api/generateAndQRCode")
    Call<MyQrResponseMain> generateAndQrCode(@Header("Authorization") String token,
                                             @Query("customerName") String customerName,
                                             @Query("customerBankAccountId") String customerBankAccountId);

    /**
     * A caller-provided Content-Type sets the media type of the JsonObject body, and a null value
     * omits that header.
     */
    @POST("api/qr/pay")
    Call<QRResponse> QRpay(@Header("Content-Type") String contentType,
                           @Header("Authorization") String token,
                           @Query("mPin") String mPin,
                           @Body JsonObject jsonObject);

    /**
     * This POST has no body; all payment data, including pay_load and remarks, is URL-encoded in
     * the query string.
     */
    @POST("api/qpay/payment")
    Call<QPayPaymentResponse> QPayPayement(@Header("Content-Type") String contentType,
                                           @Header("Authorization") String token,
                                           @Query("amount") String amount,
                                           @Query("account_number") String accountNumber,
                                           @Query("mPin") String mPin,
                                           @Query("pay_load") String payLoad,
                                           @Query("remarks") String remarks);

    /**
     * The payload string goes in the query string, and the POST body is empty.
     */
    @POST("api/qpay/merchant_detail")
    Call<QPayResponse> QPay(@Header("Content-Type") String contentType,
                            @Header("Authorization") String token,
                            @Query("pay_load") String payLoad);

    /**
     * No Authorization header: the access_key and secret_key header values passed by the caller
     * identify the request instead. The relative path resolves under the base URL's path.
     */
    @POST("MerchantPayment")
    Call<CartDetail> merchantPayment(@Header("access_key") String accessKey,
                                     @Header("secret_key") String secretKey,
                                     @Query("service_identifier") String serviceIdentifier,
                                     @Query("transaction_identifier") String transactionIdentifier,
                                     @Query("payment_amount") String paymentAmount);


    /**
     * The double amount is rendered by Double.toString into the form, for example "250.0". coop is
     * a String here.
     */
    @FormUrlEncoded
    @POST("api/ips/scheme/charge")
    Call<SchemeChargeResponse> getSchemeCharge(@Header("Authorization") String token,
                                               @Field("amount") double amount,
                                               @Field("destinationBankId") String destinationBankId,
                                               @Field("coop") String coop);

    /**
     * Unauthenticated post of a caller-built RequestBody, unlike postSuggestion, which sends form
     * fields with authorization.
     */
    @POST("/submitcontactus")
    Call<SuggestionPostResponse> postSuggestionWithoutToken(@Body RequestBody params);


    /**
     * Unauthenticated GET returning BanksResponse.
     */
    @GET("get/banks")
    Call<BanksResponse> getBanks();

    /**
     * Every search value is a String, so room and guest counts are formatted by the caller.
     */
    @GET("api/search/hotel")
    Call<HotelListResponse> hotelList(@Header("Authorization") String token,
                                      @Query("rooms") String rooms,
                                      @Query("checkin_date") String checkin_date,
                                      @Query("checkout_date") String checkout_date,
                                      @Query("adults") String adults,
                                      @Query("child") String child,
                                      @Query("city") String city);

    /**
     * session_id together with hotel_id picks the hotel; both are sent in the query with an empty
     * body.
     */
    @POST("/api/hotel/detail")
    Call<SelectedHotelResponse> hoteldetail(@Header("Authorization") String token,
                                            @Query("session_id") String session_id,
                                            @Query("hotel_id") String hotel_id);

    /**
     * Room counts are sent as strings next to the session and hotel ids.
     */
    @POST("/api/hotel/price")
    Call<SelectedHotelPriceResponse> hotelprice(@Header("Authorization") String token,
                                                @Query("session_id") String session_id,
                                                @Query("hotel_id") String hotel_id,
                                                @Query("single_rooms") String single_rooms,
                                                @Query("double_rooms") String double_rooms);

    /**
     * The argument fromAccount is sent as "account_number", and mPin is also in the query.
     */
    @POST("/api/hotel/payment")
    Call<SelectedHotelPaymentResponse> payHotelRoom(@Header("Authorization") String token,
                                                    @Query("session_id") String session_id,
                                                    @Query("amount") String amount,
                                                    @Query("hotel_id") String hotel_id,
                                                    @Query("account_number") String fromAccount,
                                                    @Query("mPin") String mPin);

    /**
     * Guest details and room counts are all sent as query values; any null value is left out.
     */
    @POST("/api/book/hotel")
    Call<SelectedHotelBookResponse> bookHotelRoom(@Header("Authorization") String token,
                                                  @Query("session_id") String session_id,
                                                  @Query("email") String email,
                                                  @Query("firstname") String firstname,
                                                  @Query("lastname") String lastname,
                                                  @Query("phone") String phone,
                                                  @Query("title") String title,
                                                  @Query("hotel_id") String hotel_id,
                                                  @Query("single_rooms") String single_rooms,
                                                  @Query("double_rooms") String double_rooms,
                                                  @Query("extra_beds") String extra_beds);

}
