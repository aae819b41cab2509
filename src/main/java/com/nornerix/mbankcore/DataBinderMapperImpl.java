/*
 * Maps layout resource ids to view-binding classes for data binding. A static SparseIntArray turns
 * each R.layout id into a dense internal id from 1 to 167. getDataBinder reads that id, requires a
 * tag on the root view and picks one of four helper switches by (id - 1) / 50; each helper checks
 * the tag against the expected tag string before it constructs the binding. Two nested tables,
 * loaded on first use, serve the reverse lookups: tag string to layout id, and BR id to property
 * name. All tables are filled once during class initialization and only read afterwards.
 */
package com.nornerix.mbankcore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.databinding.ActivityBankBranchBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityBankListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityBrokerListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityBrokerPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityBusSeatPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityChargeBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityConfirmQrPayBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityContactUs3BindingImpl;
import com.nornerix.mbankcore.databinding.ActivityCoopDepositBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityCreditCardBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityDiscountCalculatorBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityDownloadBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityFavriouteAccountBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityFindAgentBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityForexNnepseActiviyBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityFullViewGraphAndStatementBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityGatewayListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityInAppWebviewBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityInsuracnceActivirtyBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityInsuracngePaymentConatinerBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityLoadFundBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityLocateBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityMarketListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityMarketPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityMobleTopUpBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityNoticeBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityOfferNServicesBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityPaymentDetailsActivirtyBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityPaymentSuccesfulBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityPdfViewerBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityProductNServicesBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityReceiveMoneyBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityReceiveMoneyDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRegisterUserBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRemittanceBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRemittanceFlavorsBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRemittanceResponseBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRequestAccountBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRequestLoanBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRequestRemittBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityRideBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySchoolFormBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySelectCityBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySelectCounterBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySelectDistrictBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySelectOfficeBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySendMoney2BindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySendMoney3BindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySendRemitBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityServiceListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySettingBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySettingValidationBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySetupPasswordBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityShowResultRemittBindingImpl;
import com.nornerix.mbankcore.databinding.ActivitySuggestionboxBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTestBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTicketDashboardBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTicketListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTopUpDetailsActiviyBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTopUpNeaBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTrackMoneyBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTrafficPaymentFragmentBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTransactionDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityTransactionListBindingImpl;
import com.nornerix.mbankcore.databinding.ActivityWebPageBindingImpl;
import com.nornerix.mbankcore.databinding.AdapterBusSelectBindingImpl;
import com.nornerix.mbankcore.databinding.AdapterHomeAccountListBindingImpl;
import com.nornerix.mbankcore.databinding.AdapterListQrCompanionsBindingImpl;
import com.nornerix.mbankcore.databinding.CashViewBindingImpl;
import com.nornerix.mbankcore.databinding.CompanyListBindingImpl;
import com.nornerix.mbankcore.databinding.ContentTicketBindingImpl;
import com.nornerix.mbankcore.databinding.CustomToolbar1BindingImpl;
import com.nornerix.mbankcore.databinding.CustomToolbarBindingImpl;
import com.nornerix.mbankcore.databinding.DetailsListBindingImpl;
import com.nornerix.mbankcore.databinding.DialogSelectBusSeatBindingImpl;
import com.nornerix.mbankcore.databinding.DialogTransactionDetailBindingImpl;
import com.nornerix.mbankcore.databinding.DialogueFilterTransactionBindingImpl;
import com.nornerix.mbankcore.databinding.DistrictListBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentBlankTransferFragmentsDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentBrokerListBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentBrokerPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentBrokerPaymentDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentBusPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentCashBackBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentConfirmationPageBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentCoopTransferBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentCreditCardBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentCreditCardPaymentDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentDatapackPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentDematPayment1BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentDematPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentFileDownloadBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentFindAgentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentGovernmentPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentHomeAccountsListBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInfoDialogBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInputAccoutAmountBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceListBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceView12BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceView1BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceView2BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceView3BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceViewBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInsuranceViewPrabhuNonLifeBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInternetPayment1BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentInternetPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentLoanInformationResponseBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentLonaScheduleResponseBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentMore1BindingImpl;
import com.nornerix.mbankcore.databinding.FragmentNeaBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentPathaoPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentPaymentConfirmationBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentPaymentDetailsDialogBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentPaymentDialogeBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentProductBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentReceiveMoneyBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentReceivedTrackMoneyBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentReceiverDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentRegisterUsersBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentRemittanceBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentRemittanceResponseBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentResponseNewBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSavePaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSeatTypeBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSendRemitMoneyBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSendTrackMoneyBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSenderDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSetReminderBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentSetRemindernewBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentStatementListBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentStatementListBindingLandImpl;
import com.nornerix.mbankcore.databinding.FragmentSuggestionboxBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentTicketListBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentTootleBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentTootlePaymentBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentTrackMoneyBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentTransactionDetaisBindingImpl;
import com.nornerix.mbankcore.databinding.FragmentWatermarkPaymentBindingImpl;
import com.nornerix.mbankcore.databinding.ItemAgentBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowAccountListBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowAccountListNewBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowAmountBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowBankingServicesBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowBindingBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowBusFlightTicketBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowCatagoryBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowFavriouteAccountBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowInsuranceListBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowLatestActivityBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowMovieBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowReceiveTrackMoineyBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowRemittanceBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowServicesBindingImpl;
import com.nornerix.mbankcore.databinding.ItemRowTicketBindingImpl;
import com.nornerix.mbankcore.databinding.LayourToolbarNewBindingImpl;
import com.nornerix.mbankcore.databinding.LayoutCreditCardBankListBindingImpl;
import com.nornerix.mbankcore.databinding.LayoutCustomerDetailsBindingImpl;
import com.nornerix.mbankcore.databinding.LayoutSampledownloadBindingImpl;
import com.nornerix.mbankcore.databinding.LayoutToolbarBindingImpl;
import com.nornerix.mbankcore.databinding.OfficeListSelectBindingImpl;
import com.nornerix.mbankcore.databinding.RemitPaymentConfirmBindingImpl;
import com.nornerix.mbankcore.databinding.RowBankingServicesBindingImpl;
import com.nornerix.mbankcore.databinding.RowTransactionBindingImpl;
import com.nornerix.mbankcore.databinding.RowTransactionListBindingImpl;
import com.nornerix.mbankcore.databinding.SavepaymentListBindingImpl;
import com.nornerix.mbankcore.databinding.SnippetRemitConfirmationBindingImpl;
import com.nornerix.mbankcore.databinding.StatementListItemBindingImpl;
import com.nornerix.mbankcore.databinding.WatermarkStatementItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding runtime calls getDataBinder with the layout id used for inflation and the
 * inflated root view. The result is a new binding object, null when the layout is not one of the
 * 167 known here, or an exception when a known layout's view has no tag or the wrong tag.
 * collectDependencies adds the base-adapters mapper alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value not above 0 as an unknown layout. Value 1 gives (1 - 1) / 50 =
   * 0, which sends this layout to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYBANKBRANCH = 1;

  /**
   * Only the declared value matters, not the order of declaration. The helper switches compare the
   * number alone, so two constants with the same value in one switch would not compile, and in
   * different switches one layout would never be reached.
   */
  private static final int LAYOUT_ACTIVITYBANKLIST = 2;

  /**
   * The values follow the character order of the layout file names, so activity_broker_list comes
   * after activity_bank_list. Inserting a layout in the middle would renumber every later constant
   * and could move some of them across a 50 boundary into another helper.
   */
  private static final int LAYOUT_ACTIVITYBROKERLIST = 3;

  /**
   * Value 4 gives (4 - 1) / 50 = 0, so it is handled in the first helper with the other low ids.
   */
  private static final int LAYOUT_ACTIVITYBROKERPAYMENT = 4;

  private static final int LAYOUT_ACTIVITYBUSSEATPAYMENT = 5;

  /**
   * Value 6 gives (6 - 1) / 50 = 0. internalGetViewDataBinding0 builds activity_charge when the
   * root view's tag is layout/activity_charge_0.
   */
  private static final int LAYOUT_ACTIVITYCHARGE = 6;

  /**
   * Value 7 is reached only through the R.layout.activity_confirm_qr_pay entry in the static
   * block. Without that entry, getDataBinder would return null for the layout before any switch
   * runs.
   */
  private static final int LAYOUT_ACTIVITYCONFIRMQRPAY = 7;

  /**
   * The trailing 3 is part of the layout name activity_contact_us3. The tag checked later adds a
   * separate _0 suffix, giving layout/activity_contact_us3_0.
   */
  private static final int LAYOUT_ACTIVITYCONTACTUS3 = 8;

  private static final int LAYOUT_ACTIVITYCOOPDEPOSIT = 9;

  /**
   * Value 10 stays in helper 0 because integer division truncates 9 / 50 to 0. Every value from 1
   * through 50 lands there.
   */
  private static final int LAYOUT_ACTIVITYCREDITCARD = 10;

  /**
   * Value 11 maps through bucket 0. The binding class name is the layout name in camel case plus
   * BindingImpl, the same pattern used throughout this mapper.
   */
  private static final int LAYOUT_ACTIVITYDISCOUNTCALCULATOR = 11;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 12;

  private static final int LAYOUT_ACTIVITYFAVRIOUTEACCOUNT = 13;

  /**
   * Value 13 uses the same spelling as the layout file. The constant, the R.layout field and the
   * tag string all share that spelling, and renaming one without the others breaks the lookup.
   */
  private static final int LAYOUT_ACTIVITYFINDAGENT = 14;

  /**
   * Value 14 is separate from LAYOUT_FRAGMENTFINDAGENT at 93. The activity_ and fragment_ files
   * have their own ids, tags and binding classes, even though their names end alike.
   */
  private static final int LAYOUT_ACTIVITYFOREXNNEPSEACTIVIY = 15;

  private static final int LAYOUT_ACTIVITYFULLVIEWGRAPHANDSTATEMENT = 16;

  private static final int LAYOUT_ACTIVITYGATEWAYLIST = 17;

  /**
   * Value 18 gives 17 / 50 = 0. in_app_webview sorts before insuracnce because '_' (code 95) comes
   * before 's' (code 115).
   */
  private static final int LAYOUT_ACTIVITYINAPPWEBVIEW = 18;

  private static final int LAYOUT_ACTIVITYINSURACNCEACTIVIRTY = 19;

  private static final int LAYOUT_ACTIVITYINSURACNGEPAYMENTCONATINER = 20;

  /**
   * Value 21 is still in the first bucket. Bucket membership depends only on the number, never on
   * what the layout shows.
   */
  private static final int LAYOUT_ACTIVITYLOADFUND = 21;

  private static final int LAYOUT_ACTIVITYLOCATE = 22;

  private static final int LAYOUT_ACTIVITYMARKETLIST = 23;

  private static final int LAYOUT_ACTIVITYMARKETPAYMENT = 24;

  private static final int LAYOUT_ACTIVITYMOBLETOPUP = 25;

  private static final int LAYOUT_ACTIVITYNOTICE = 26;

  private static final int LAYOUT_ACTIVITYOFFERNSERVICES = 27;

  private static final int LAYOUT_ACTIVITYPAYMENTDETAILSACTIVIRTY = 28;

  private static final int LAYOUT_ACTIVITYPAYMENTSUCCESFUL = 29;

  /**
   * Value 30 is in helper 0, which covers ids 1 to 50 inclusive.
   */
  private static final int LAYOUT_ACTIVITYPDFVIEWER = 30;

  private static final int LAYOUT_ACTIVITYPRODUCTNSERVICES = 31;

  private static final int LAYOUT_ACTIVITYRECEIVEMONEY = 32;

  private static final int LAYOUT_ACTIVITYRECEIVEMONEYDETAILS = 33;

  private static final int LAYOUT_ACTIVITYREGISTERUSER = 34;

  private static final int LAYOUT_ACTIVITYREMITTANCE = 35;

  /**
   * Value 36. activity_remittance_flavors follows activity_remittance because a name that is a
   * prefix of another sorts first.
   */
  private static final int LAYOUT_ACTIVITYREMITTANCEFLAVORS = 36;

  private static final int LAYOUT_ACTIVITYREMITTANCERESPONSE = 37;

  private static final int LAYOUT_ACTIVITYREQUESTACCOUNT = 38;

  /**
   * Value 39 gives 38 / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYREQUESTLOAN = 39;

  private static final int LAYOUT_ACTIVITYREQUESTREMITT = 40;

  private static final int LAYOUT_ACTIVITYRIDE = 41;

  /**
   * Value 42 sits among the activity_ ids that all resolve to the first helper.
   */
  private static final int LAYOUT_ACTIVITYSCHOOLFORM = 42;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 43;

  private static final int LAYOUT_ACTIVITYSELECTCOUNTER = 44;

  private static final int LAYOUT_ACTIVITYSELECTDISTRICT = 45;

  private static final int LAYOUT_ACTIVITYSELECTOFFICE = 46;

  /**
   * activity_send_money2 and activity_send_money3 take consecutive values, 47 and 48, because they
   * differ only in their last digit.
   */
  private static final int LAYOUT_ACTIVITYSENDMONEY2 = 47;

  private static final int LAYOUT_ACTIVITYSENDMONEY3 = 48;

  private static final int LAYOUT_ACTIVITYSENDREMIT = 49;

  /**
   * Value 50 is the last id of helper 0, since (50 - 1) / 50 = 49 / 50 = 0. The next value, 51,
   * starts helper 1.
   */
  private static final int LAYOUT_ACTIVITYSERVICELIST = 50;

  /**
   * Value 51 opens the second bucket: (51 - 1) / 50 = 1. activity_setting is therefore handled by
   * internalGetViewDataBinding1, although it sits among the activity_ layouts.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 51;

  private static final int LAYOUT_ACTIVITYSETTINGVALIDATION = 52;

  /**
   * Value 53 gives 52 / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYSETUPPASSWORD = 53;

  private static final int LAYOUT_ACTIVITYSHOWRESULTREMITT = 54;

  private static final int LAYOUT_ACTIVITYSUGGESTIONBOX = 55;

  private static final int LAYOUT_ACTIVITYTEST = 56;

  private static final int LAYOUT_ACTIVITYTICKETDASHBOARD = 57;

  private static final int LAYOUT_ACTIVITYTICKETLIST = 58;

  /**
   * Value 59 is in bucket 1, like every value from 51 to 100.
   */
  private static final int LAYOUT_ACTIVITYTOPUPDETAILSACTIVIY = 59;

  private static final int LAYOUT_ACTIVITYTOPUPNEA = 60;

  private static final int LAYOUT_ACTIVITYTRACKMONEY = 61;

  private static final int LAYOUT_ACTIVITYTRAFFICPAYMENTFRAGMENT = 62;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAILS = 63;

  private static final int LAYOUT_ACTIVITYTRANSACTIONLIST = 64;

  /**
   * Value 65 is the last activity_ layout. The adapter_, cash_, dialog_ and fragment_ layouts
   * continue the same sequence, so the buckets split by number, not by kind of screen.
   */
  private static final int LAYOUT_ACTIVITYWEBPAGE = 65;

  /**
   * Value 66 gives 65 / 50 = 1. The adapter_ layouts are dispatched in exactly the same way as
   * activities.
   */
  private static final int LAYOUT_ADAPTERBUSSELECT = 66;

  private static final int LAYOUT_ADAPTERHOMEACCOUNTLIST = 67;

  private static final int LAYOUT_ADAPTERLISTQRCOMPANIONS = 68;

  /**
   * cash_view has no type prefix. Its value 69 gives (69 - 1) / 50 = 1.
   */
  private static final int LAYOUT_CASHVIEW = 69;

  private static final int LAYOUT_COMPANYLIST = 70;

  private static final int LAYOUT_CONTENTTICKET = 71;

  /**
   * custom_toolbar takes 72 and custom_toolbar1 takes 73, because a name that is a prefix of
   * another sorts first.
   */
  private static final int LAYOUT_CUSTOMTOOLBAR = 72;

  private static final int LAYOUT_CUSTOMTOOLBAR1 = 73;

  private static final int LAYOUT_DETAILSLIST = 74;

  private static final int LAYOUT_DIALOGSELECTBUSSEAT = 75;

  /**
   * Value 76. dialog_transaction_detail sorts before dialogue_filter_transaction because '_' comes
   * before 'u' at the seventh character.
   */
  private static final int LAYOUT_DIALOGTRANSACTIONDETAIL = 76;

  private static final int LAYOUT_DIALOGUEFILTERTRANSACTION = 77;

  /**
   * Value 78. district_list sorts after all the dialog names because "dis" follows "dia".
   */
  private static final int LAYOUT_DISTRICTLIST = 78;

  /**
   * Value 79 starts the fragment_ layouts, which begin in bucket (79 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTBLANKTRANSFERFRAGMENTSDETAILS = 79;

  private static final int LAYOUT_FRAGMENTBROKERLIST = 80;

  private static final int LAYOUT_FRAGMENTBROKERPAYMENT = 81;

  private static final int LAYOUT_FRAGMENTBROKERPAYMENTDETAILS = 82;

  /**
   * Value 83 gives 82 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTBUSPAYMENT = 83;

  private static final int LAYOUT_FRAGMENTCASHBACK = 84;

  private static final int LAYOUT_FRAGMENTCONFIRMATIONPAGE = 85;

  private static final int LAYOUT_FRAGMENTCOOPTRANSFER = 86;

  /**
   * Value 87 belongs to fragment_credit_card, a layout separate from activity_credit_card at 10.
   */
  private static final int LAYOUT_FRAGMENTCREDITCARD = 87;

  private static final int LAYOUT_FRAGMENTCREDITCARDPAYMENTDETAILS = 88;

  private static final int LAYOUT_FRAGMENTDATAPACKPAYMENT = 89;

  /**
   * fragment_demat_payment takes 90 and fragment_demat_payment1 takes 91. Both are in bucket 1,
   * and each needs its own exact tag.
   */
  private static final int LAYOUT_FRAGMENTDEMATPAYMENT = 90;

  private static final int LAYOUT_FRAGMENTDEMATPAYMENT1 = 91;

  /**
   * Value 92 gives 91 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTFILEDOWNLOAD = 92;

  private static final int LAYOUT_FRAGMENTFINDAGENT = 93;

  private static final int LAYOUT_FRAGMENTGOVERNMENTPAYMENT = 94;

  /**
   * Value 95 is still in the second helper, which covers ids up to 100.
   */
  private static final int LAYOUT_FRAGMENTHOMEACCOUNTSLIST = 95;

  private static final int LAYOUT_FRAGMENTINFODIALOG = 96;

  private static final int LAYOUT_FRAGMENTINPUTACCOUTAMOUNT = 97;

  private static final int LAYOUT_FRAGMENTINSURANCELIST = 98;

  /**
   * Value 99 gives (99 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTINSURANCEVIEW = 99;

  /**
   * Value 100 is the last id of helper 1, since 99 / 50 = 1. Its neighbour
   * fragment_insurance_view12 at 101 crosses into helper 2, so these two related layouts are built
   * by different methods.
   */
  private static final int LAYOUT_FRAGMENTINSURANCEVIEW1 = 100;

  /**
   * view12 sorts before view2 because the names are compared character by character. At the first
   * differing position '1' comes before '2', whatever follows.
   */
  private static final int LAYOUT_FRAGMENTINSURANCEVIEW12 = 101;

  private static final int LAYOUT_FRAGMENTINSURANCEVIEW2 = 102;

  private static final int LAYOUT_FRAGMENTINSURANCEVIEW3 = 103;

  private static final int LAYOUT_FRAGMENTINSURANCEVIEWPRABHUNONLIFE = 104;

  private static final int LAYOUT_FRAGMENTINTERNETPAYMENT = 105;

  /**
   * Value 106 gives 105 / 50 = 2, so internalGetViewDataBinding2 handles it.
   */
  private static final int LAYOUT_FRAGMENTINTERNETPAYMENT1 = 106;

  private static final int LAYOUT_FRAGMENTLOANINFORMATIONRESPONSE = 107;

  /**
   * Value 108. lona_ sorts after loan_ because 'n' comes after 'a' at the third character.
   */
  private static final int LAYOUT_FRAGMENTLONASCHEDULERESPONSE = 108;

  private static final int LAYOUT_FRAGMENTMORE1 = 109;

  private static final int LAYOUT_FRAGMENTNEA = 110;

  private static final int LAYOUT_FRAGMENTPATHAOPAYMENT = 111;

  /**
   * Value 112 is in the third bucket, which covers 101 to 150.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTCONFIRMATION = 112;

  private static final int LAYOUT_FRAGMENTPAYMENTDETAILSDIALOG = 113;

  private static final int LAYOUT_FRAGMENTPAYMENTDIALOGE = 114;

  /**
   * Value 115 gives (115 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTPRODUCT = 115;

  /**
   * Declared above LAYOUT_FRAGMENTRECEIVEMONEY but numbered 117, after it. In the file names '_'
   * (95) sorts before 'd' (100), so fragment_receive_money gets 116, while these constants are
   * listed by their own names. Both values fall in bucket 2, so the order of declaration has no
   * effect on dispatch.
   */
  private static final int LAYOUT_FRAGMENTRECEIVEDTRACKMONEY = 117;

  /**
   * Value 116 gives (116 - 1) / 50 = 2. It is handled by internalGetViewDataBinding2 next to 117.
   */
  private static final int LAYOUT_FRAGMENTRECEIVEMONEY = 116;

  private static final int LAYOUT_FRAGMENTRECEIVERDETAILS = 118;

  private static final int LAYOUT_FRAGMENTREGISTERUSERS = 119;

  /**
   * Value 120 gives 119 / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTREMITTANCE = 120;

  private static final int LAYOUT_FRAGMENTREMITTANCERESPONSE = 121;

  private static final int LAYOUT_FRAGMENTRESPONSENEW = 122;

  /**
   * Value 123 stays in bucket 2.
   */
  private static final int LAYOUT_FRAGMENTSAVEPAYMENT = 123;

  private static final int LAYOUT_FRAGMENTSEATTYPE = 124;

  /**
   * Numbered 127, although it is declared before 125 and 126. fragment_sender_details sorts after
   * fragment_send_remit_money and fragment_send_track_money because the character after "send" is
   * 'e' here and '_' there.
   */
  private static final int LAYOUT_FRAGMENTSENDERDETAILS = 127;

  private static final int LAYOUT_FRAGMENTSENDREMITMONEY = 125;

  private static final int LAYOUT_FRAGMENTSENDTRACKMONEY = 126;

  /**
   * fragment_set_reminder is 128 and fragment_set_remindernew is 129, again the shorter prefix
   * first.
   */
  private static final int LAYOUT_FRAGMENTSETREMINDER = 128;

  private static final int LAYOUT_FRAGMENTSETREMINDERNEW = 129;

  /**
   * Value 130 is the only layout with two tag forms. The helper accepts both the default and the
   * layout-land tag for it and builds a different binding class for each.
   */
  private static final int LAYOUT_FRAGMENTSTATEMENTLIST = 130;

  private static final int LAYOUT_FRAGMENTSUGGESTIONBOX = 131;

  /**
   * Value 132 gives 131 / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTTICKETLIST = 132;

  private static final int LAYOUT_FRAGMENTTOOTLE = 133;

  private static final int LAYOUT_FRAGMENTTOOTLEPAYMENT = 134;

  private static final int LAYOUT_FRAGMENTTRACKMONEY = 135;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAIS = 136;

  /**
   * Value 137 is the last fragment_ id. The item_ layouts follow directly.
   */
  private static final int LAYOUT_FRAGMENTWATERMARKPAYMENT = 137;

  /**
   * The item_ layouts start at 138 and stay in bucket 2 until 150.
   */
  private static final int LAYOUT_ITEMAGENT = 138;

  private static final int LAYOUT_ITEMROWACCOUNTLIST = 139;

  private static final int LAYOUT_ITEMROWACCOUNTLISTNEW = 140;

  /**
   * Value 141 gives 140 / 50 = 2.
   */
  private static final int LAYOUT_ITEMROWAMOUNT = 141;

  private static final int LAYOUT_ITEMROWBANKINGSERVICES = 142;

  private static final int LAYOUT_ITEMROWBINDING = 143;

  private static final int LAYOUT_ITEMROWBUSFLIGHTTICKET = 144;

  private static final int LAYOUT_ITEMROWCATAGORY = 145;

  private static final int LAYOUT_ITEMROWFAVRIOUTEACCOUNT = 146;

  /**
   * Value 147 is near the end of the third bucket.
   */
  private static final int LAYOUT_ITEMROWINSURANCELIST = 147;

  private static final int LAYOUT_ITEMROWLATESTACTIVITY = 148;

  private static final int LAYOUT_ITEMROWMOVIE = 149;

  /**
   * Value 150 is the last id of helper 2: (150 - 1) / 50 = 149 / 50 = 2.
   */
  private static final int LAYOUT_ITEMROWRECEIVETRACKMOINEY = 150;

  /**
   * Value 151 begins the fourth and last bucket, (151 - 1) / 50 = 3, which
   * internalGetViewDataBinding3 serves.
   */
  private static final int LAYOUT_ITEMROWREMITTANCE = 151;

  private static final int LAYOUT_ITEMROWSERVICES = 152;

  private static final int LAYOUT_ITEMROWTICKET = 153;

  /**
   * layour_toolbar_new sorts before layout_credit_card_bank_list because 'r' comes before 't'. The
   * constant keeps the file's spelling.
   */
  private static final int LAYOUT_LAYOURTOOLBARNEW = 154;

  /**
   * Value 155 gives 154 / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTCREDITCARDBANKLIST = 155;

  private static final int LAYOUT_LAYOUTCUSTOMERDETAILS = 156;

  private static final int LAYOUT_LAYOUTSAMPLEDOWNLOAD = 157;

  private static final int LAYOUT_LAYOUTTOOLBAR = 158;

  /**
   * Value 159 is in the fourth helper with every value from 151 up.
   */
  private static final int LAYOUT_OFFICELISTSELECT = 159;

  private static final int LAYOUT_REMITPAYMENTCONFIRM = 160;

  private static final int LAYOUT_ROWBANKINGSERVICES = 161;

  /**
   * row_transaction takes 162 and row_transaction_list takes 163, shorter prefix first.
   */
  private static final int LAYOUT_ROWTRANSACTION = 162;

  private static final int LAYOUT_ROWTRANSACTIONLIST = 163;

  /**
   * Value 164 gives 163 / 50 = 3.
   */
  private static final int LAYOUT_SAVEPAYMENTLIST = 164;

  private static final int LAYOUT_SNIPPETREMITCONFIRMATION = 165;

  private static final int LAYOUT_STATEMENTLISTITEM = 166;

  /**
   * Value 167 is the highest id, and (167 - 1) / 50 = 3. internalGetViewDataBinding3 therefore
   * holds ids 151 to 167, 17 in all, and getDataBinder needs no bucket above 3.
   */
  private static final int LAYOUT_WATERMARKSTATEMENTITEM = 167;

  /**
   * The initial capacity of 167 equals the number of distinct layouts, one entry per R.layout id,
   * so the array is sized for every put in the static block. SparseIntArray keeps its keys sorted
   * and finds them by binary search. Its get returns 0 for an absent key, which the callers read
   * as a layout this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(167);

  static {
    // This block runs once when the class initializes, before any getDataBinder call can read the
    // table. The switches use the internal constants as case labels, not R.layout values, and this
    // block is the only link between the two.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_branch, LAYOUT_ACTIVITYBANKBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broker_list, LAYOUT_ACTIVITYBROKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broker_payment, LAYOUT_ACTIVITYBROKERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_seat_payment, LAYOUT_ACTIVITYBUSSEATPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge, LAYOUT_ACTIVITYCHARGE);
    // activity_confirm_qr_pay maps to 7, which the first helper handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_qr_pay, LAYOUT_ACTIVITYCONFIRMQRPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us3, LAYOUT_ACTIVITYCONTACTUS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coop_deposit, LAYOUT_ACTIVITYCOOPDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card, LAYOUT_ACTIVITYCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_calculator, LAYOUT_ACTIVITYDISCOUNTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favrioute_account, LAYOUT_ACTIVITYFAVRIOUTEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_agent, LAYOUT_ACTIVITYFINDAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forex_nnepse_activiy, LAYOUT_ACTIVITYFOREXNNEPSEACTIVIY);
    // Keys are resource ids and values are internal ids. A missing put here makes getDataBinder
    // return null for that layout, even though its case exists in a helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_view_graph_and_statement, LAYOUT_ACTIVITYFULLVIEWGRAPHANDSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gateway_list, LAYOUT_ACTIVITYGATEWAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_app_webview, LAYOUT_ACTIVITYINAPPWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insuracnce_activirty, LAYOUT_ACTIVITYINSURACNCEACTIVIRTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insuracnge_payment_conatiner, LAYOUT_ACTIVITYINSURACNGEPAYMENTCONATINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_fund, LAYOUT_ACTIVITYLOADFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_locate, LAYOUT_ACTIVITYLOCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_list, LAYOUT_ACTIVITYMARKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_payment, LAYOUT_ACTIVITYMARKETPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moble_top_up, LAYOUT_ACTIVITYMOBLETOPUP);
    // activity_notice maps to 26, and (26 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_n_services, LAYOUT_ACTIVITYOFFERNSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_details_activirty, LAYOUT_ACTIVITYPAYMENTDETAILSACTIVIRTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_succesful, LAYOUT_ACTIVITYPAYMENTSUCCESFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_n_services, LAYOUT_ACTIVITYPRODUCTNSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_money, LAYOUT_ACTIVITYRECEIVEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_money_details, LAYOUT_ACTIVITYRECEIVEMONEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_user, LAYOUT_ACTIVITYREGISTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remittance, LAYOUT_ACTIVITYREMITTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remittance_flavors, LAYOUT_ACTIVITYREMITTANCEFLAVORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remittance_response, LAYOUT_ACTIVITYREMITTANCERESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_account, LAYOUT_ACTIVITYREQUESTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_loan, LAYOUT_ACTIVITYREQUESTLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_remitt, LAYOUT_ACTIVITYREQUESTREMITT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride, LAYOUT_ACTIVITYRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_form, LAYOUT_ACTIVITYSCHOOLFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_counter, LAYOUT_ACTIVITYSELECTCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_district, LAYOUT_ACTIVITYSELECTDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_office, LAYOUT_ACTIVITYSELECTOFFICE);
    // The send_money2 and send_money3 layouts get separate keys and separate internal ids, 47 and
    // 48.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_money2, LAYOUT_ACTIVITYSENDMONEY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_money3, LAYOUT_ACTIVITYSENDMONEY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_remit, LAYOUT_ACTIVITYSENDREMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_list, LAYOUT_ACTIVITYSERVICELIST);
    // activity_setting maps to 51, the first id routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_validation, LAYOUT_ACTIVITYSETTINGVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_password, LAYOUT_ACTIVITYSETUPPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_result_remitt, LAYOUT_ACTIVITYSHOWRESULTREMITT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestionbox, LAYOUT_ACTIVITYSUGGESTIONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_dashboard, LAYOUT_ACTIVITYTICKETDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_list, LAYOUT_ACTIVITYTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up_details_activiy, LAYOUT_ACTIVITYTOPUPDETAILSACTIVIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up_nea, LAYOUT_ACTIVITYTOPUPNEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_money, LAYOUT_ACTIVITYTRACKMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_payment_fragment, LAYOUT_ACTIVITYTRAFFICPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_details, LAYOUT_ACTIVITYTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_list, LAYOUT_ACTIVITYTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_page, LAYOUT_ACTIVITYWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bus_select, LAYOUT_ADAPTERBUSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_account_list, LAYOUT_ADAPTERHOMEACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_list_qr_companions, LAYOUT_ADAPTERLISTQRCOMPANIONS);
    // cash_view is registered like the prefixed layouts. Only its internal value, 69, decides its
    // bucket: (69 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_view, LAYOUT_CASHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_list, LAYOUT_COMPANYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_ticket, LAYOUT_CONTENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar1, LAYOUT_CUSTOMTOOLBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_list, LAYOUT_DETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_bus_seat, LAYOUT_DIALOGSELECTBUSSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transaction_detail, LAYOUT_DIALOGTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogue_filter_transaction, LAYOUT_DIALOGUEFILTERTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.district_list, LAYOUT_DISTRICTLIST);
    // fragment_blank_transfer_fragments_details maps to 79, so it is handled in helper 1 and not
    // with the later fragments.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blank_transfer_fragments_details, LAYOUT_FRAGMENTBLANKTRANSFERFRAGMENTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broker_list, LAYOUT_FRAGMENTBROKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broker_payment, LAYOUT_FRAGMENTBROKERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broker_payment_details, LAYOUT_FRAGMENTBROKERPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bus_payment, LAYOUT_FRAGMENTBUSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_back, LAYOUT_FRAGMENTCASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation_page, LAYOUT_FRAGMENTCONFIRMATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coop_transfer, LAYOUT_FRAGMENTCOOPTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card, LAYOUT_FRAGMENTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_payment_details, LAYOUT_FRAGMENTCREDITCARDPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_datapack_payment, LAYOUT_FRAGMENTDATAPACKPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demat_payment, LAYOUT_FRAGMENTDEMATPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demat_payment1, LAYOUT_FRAGMENTDEMATPAYMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_download, LAYOUT_FRAGMENTFILEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_agent, LAYOUT_FRAGMENTFINDAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_government_payment, LAYOUT_FRAGMENTGOVERNMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_accounts_list, LAYOUT_FRAGMENTHOMEACCOUNTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_dialog, LAYOUT_FRAGMENTINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_accout_amount, LAYOUT_FRAGMENTINPUTACCOUTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_list, LAYOUT_FRAGMENTINSURANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view, LAYOUT_FRAGMENTINSURANCEVIEW);
    // fragment_insurance_view1 maps to 100, the last id of helper 1. The next put, for view12,
    // maps to 101 in helper 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view1, LAYOUT_FRAGMENTINSURANCEVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view12, LAYOUT_FRAGMENTINSURANCEVIEW12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view2, LAYOUT_FRAGMENTINSURANCEVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view3, LAYOUT_FRAGMENTINSURANCEVIEW3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_view_prabhu_non_life, LAYOUT_FRAGMENTINSURANCEVIEWPRABHUNONLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internet_payment, LAYOUT_FRAGMENTINTERNETPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internet_payment1, LAYOUT_FRAGMENTINTERNETPAYMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_information_response, LAYOUT_FRAGMENTLOANINFORMATIONRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lona_schedule_response, LAYOUT_FRAGMENTLONASCHEDULERESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more1, LAYOUT_FRAGMENTMORE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nea, LAYOUT_FRAGMENTNEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pathao_payment, LAYOUT_FRAGMENTPATHAOPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_confirmation, LAYOUT_FRAGMENTPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_details_dialog, LAYOUT_FRAGMENTPAYMENTDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_dialoge, LAYOUT_FRAGMENTPAYMENTDIALOGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    // fragment_receive_money is put with 116 and the next line with 117. The put order does not
    // matter, since SparseIntArray sorts by the resource-id key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive_money, LAYOUT_FRAGMENTRECEIVEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_received_track_money, LAYOUT_FRAGMENTRECEIVEDTRACKMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receiver_details, LAYOUT_FRAGMENTRECEIVERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_users, LAYOUT_FRAGMENTREGISTERUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remittance, LAYOUT_FRAGMENTREMITTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remittance_response, LAYOUT_FRAGMENTREMITTANCERESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_response_new, LAYOUT_FRAGMENTRESPONSENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_payment, LAYOUT_FRAGMENTSAVEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seat_type, LAYOUT_FRAGMENTSEATTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_remit_money, LAYOUT_FRAGMENTSENDREMITMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_track_money, LAYOUT_FRAGMENTSENDTRACKMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sender_details, LAYOUT_FRAGMENTSENDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_reminder, LAYOUT_FRAGMENTSETREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_remindernew, LAYOUT_FRAGMENTSETREMINDERNEW);
    // Only one key is put for fragment_statement_list, although two binding classes exist for it.
    // Both tag forms resolve to this single resource id, and the class is chosen later from the
    // tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statement_list, LAYOUT_FRAGMENTSTATEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggestionbox, LAYOUT_FRAGMENTSUGGESTIONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tootle, LAYOUT_FRAGMENTTOOTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tootle_payment, LAYOUT_FRAGMENTTOOTLEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_money, LAYOUT_FRAGMENTTRACKMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_detais, LAYOUT_FRAGMENTTRANSACTIONDETAIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watermark_payment, LAYOUT_FRAGMENTWATERMARKPAYMENT);
    // item_agent maps to 138, which starts the item_ range in bucket 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agent, LAYOUT_ITEMAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_account_list, LAYOUT_ITEMROWACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_account_list_new, LAYOUT_ITEMROWACCOUNTLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_amount, LAYOUT_ITEMROWAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_banking_services, LAYOUT_ITEMROWBANKINGSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_binding, LAYOUT_ITEMROWBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_bus_flight_ticket, LAYOUT_ITEMROWBUSFLIGHTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_catagory, LAYOUT_ITEMROWCATAGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_favrioute_account, LAYOUT_ITEMROWFAVRIOUTEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_insurance_list, LAYOUT_ITEMROWINSURANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_latest_activity, LAYOUT_ITEMROWLATESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_movie, LAYOUT_ITEMROWMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_receive_track_moiney, LAYOUT_ITEMROWRECEIVETRACKMOINEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_remittance, LAYOUT_ITEMROWREMITTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_services, LAYOUT_ITEMROWSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_ticket, LAYOUT_ITEMROWTICKET);
    // layour_toolbar_new maps to 154, which lands in bucket 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layour_toolbar_new, LAYOUT_LAYOURTOOLBARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_credit_card_bank_list, LAYOUT_LAYOUTCREDITCARDBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_customer_details, LAYOUT_LAYOUTCUSTOMERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sampledownload, LAYOUT_LAYOUTSAMPLEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.office_list_select, LAYOUT_OFFICELISTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remit_payment_confirm, LAYOUT_REMITPAYMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_banking_services, LAYOUT_ROWBANKINGSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction, LAYOUT_ROWTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction_list, LAYOUT_ROWTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.savepayment_list, LAYOUT_SAVEPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snippet_remit_confirmation, LAYOUT_SNIPPETREMITCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statement_list_item, LAYOUT_STATEMENTLISTITEM);
    // This is the last of 167 puts. A layout added to the mapping needs an entry here, a constant,
    // a case in the helper for its bucket and an entry in InnerLayoutIdLookup, or one of the
    // lookups misses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watermark_statement_item, LAYOUT_WATERMARKSTATEMENTITEM);
  }

  /**
   * Builds bindings for internal ids 1 to 50, the bucket where (id - 1) / 50 = 0. getDataBinder
   * calls it only after confirming that the id is positive and the tag is non-null. Each case
   * returns a new binding when the tag names that exact layout and throws IllegalArgumentException
   * otherwise, so a view whose tag belongs to another layout fails loudly and is never bound with
   * the wrong class.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch key is the internal id, not the R.layout id, so the case labels must be the
    // internal constants.
    switch(internalId) {
      // Every case block either returns or throws, so there is no fall-through into the next case
      // even without break statements.
      case  LAYOUT_ACTIVITYBANKBRANCH: {
        // equals is called on the string literal, not on the tag. A tag of another type, such as
        // an Integer, simply fails the match and reaches the throw.
        if ("layout/activity_bank_branch_0".equals(tag)) {
          // A new binding object is created on every call. Nothing in this mapper caches bindings.
          return new ActivityBankBranchBindingImpl(component, view);
        }
        // The message includes the received tag, so a mismatch shows which layout the view
        // actually came from. The tag is non-null here because getDataBinder rejects null before
        // dispatching.
        throw new IllegalArgumentException("The tag for activity_bank_branch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKLIST: {
        if ("layout/activity_bank_list_0".equals(tag)) {
          return new ActivityBankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROKERLIST: {
        if ("layout/activity_broker_list_0".equals(tag)) {
          return new ActivityBrokerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broker_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROKERPAYMENT: {
        if ("layout/activity_broker_payment_0".equals(tag)) {
          return new ActivityBrokerPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broker_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSSEATPAYMENT: {
        if ("layout/activity_bus_seat_payment_0".equals(tag)) {
          return new ActivityBusSeatPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bus_seat_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGE: {
        if ("layout/activity_charge_0".equals(tag)) {
          return new ActivityChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMQRPAY: {
        if ("layout/activity_confirm_qr_pay_0".equals(tag)) {
          return new ActivityConfirmQrPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_qr_pay is invalid. Received: " + tag);
      }
      // The tag keeps the 3 from the layout name and then adds _0, giving
      // layout/activity_contact_us3_0.
      case  LAYOUT_ACTIVITYCONTACTUS3: {
        if ("layout/activity_contact_us3_0".equals(tag)) {
          return new ActivityContactUs3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOOPDEPOSIT: {
        if ("layout/activity_coop_deposit_0".equals(tag)) {
          return new ActivityCoopDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coop_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARD: {
        if ("layout/activity_credit_card_0".equals(tag)) {
          return new ActivityCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOUNTCALCULATOR: {
        if ("layout/activity_discount_calculator_0".equals(tag)) {
          return new ActivityDiscountCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discount_calculator is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOAD: {
        if ("layout/activity_download_0".equals(tag)) {
          return new ActivityDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVRIOUTEACCOUNT: {
        if ("layout/activity_favrioute_account_0".equals(tag)) {
          return new ActivityFavriouteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favrioute_account is invalid. Received: " + tag);
      }
      // Id 14 has its own case here, while the fragment_find_agent layout with id 93 is checked in
      // internalGetViewDataBinding1 against a different tag.
      case  LAYOUT_ACTIVITYFINDAGENT: {
        if ("layout/activity_find_agent_0".equals(tag)) {
          return new ActivityFindAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOREXNNEPSEACTIVIY: {
        if ("layout/activity_forex_nnepse_activiy_0".equals(tag)) {
          return new ActivityForexNnepseActiviyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forex_nnepse_activiy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLVIEWGRAPHANDSTATEMENT: {
        if ("layout/activity_full_view_graph_and_statement_0".equals(tag)) {
          return new ActivityFullViewGraphAndStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_view_graph_and_statement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGATEWAYLIST: {
        if ("layout/activity_gateway_list_0".equals(tag)) {
          return new ActivityGatewayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gateway_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINAPPWEBVIEW: {
        if ("layout/activity_in_app_webview_0".equals(tag)) {
          return new ActivityInAppWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_app_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURACNCEACTIVIRTY: {
        if ("layout/activity_insuracnce_activirty_0".equals(tag)) {
          return new ActivityInsuracnceActivirtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insuracnce_activirty is invalid. Received: " + tag);
      }
      // The tag must match the file name character for character, because String.equals is exact
      // and case-sensitive.
      case  LAYOUT_ACTIVITYINSURACNGEPAYMENTCONATINER: {
        if ("layout/activity_insuracnge_payment_conatiner_0".equals(tag)) {
          return new ActivityInsuracngePaymentConatinerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insuracnge_payment_conatiner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOADFUND: {
        if ("layout/activity_load_fund_0".equals(tag)) {
          return new ActivityLoadFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_fund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATE: {
        if ("layout/activity_locate_0".equals(tag)) {
          return new ActivityLocateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_locate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETLIST: {
        if ("layout/activity_market_list_0".equals(tag)) {
          return new ActivityMarketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETPAYMENT: {
        if ("layout/activity_market_payment_0".equals(tag)) {
          return new ActivityMarketPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBLETOPUP: {
        if ("layout/activity_moble_top_up_0".equals(tag)) {
          return new ActivityMobleTopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moble_top_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFERNSERVICES: {
        if ("layout/activity_offer_n_services_0".equals(tag)) {
          return new ActivityOfferNServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer_n_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTDETAILSACTIVIRTY: {
        if ("layout/activity_payment_details_activirty_0".equals(tag)) {
          return new ActivityPaymentDetailsActivirtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_details_activirty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTSUCCESFUL: {
        if ("layout/activity_payment_succesful_0".equals(tag)) {
          return new ActivityPaymentSuccesfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_succesful is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFVIEWER: {
        if ("layout/activity_pdf_viewer_0".equals(tag)) {
          return new ActivityPdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTNSERVICES: {
        if ("layout/activity_product_n_services_0".equals(tag)) {
          return new ActivityProductNServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_n_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVEMONEY: {
        if ("layout/activity_receive_money_0".equals(tag)) {
          return new ActivityReceiveMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVEMONEYDETAILS: {
        if ("layout/activity_receive_money_details_0".equals(tag)) {
          return new ActivityReceiveMoneyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_money_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERUSER: {
        if ("layout/activity_register_user_0".equals(tag)) {
          return new ActivityRegisterUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_user is invalid. Received: " + tag);
      }
      // activity_remittance and activity_remittance_flavors are separate cases. equals needs the
      // whole string, so neither tag can match the other layout's case.
      case  LAYOUT_ACTIVITYREMITTANCE: {
        if ("layout/activity_remittance_0".equals(tag)) {
          return new ActivityRemittanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remittance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMITTANCEFLAVORS: {
        if ("layout/activity_remittance_flavors_0".equals(tag)) {
          return new ActivityRemittanceFlavorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remittance_flavors is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMITTANCERESPONSE: {
        if ("layout/activity_remittance_response_0".equals(tag)) {
          return new ActivityRemittanceResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remittance_response is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTACCOUNT: {
        if ("layout/activity_request_account_0".equals(tag)) {
          return new ActivityRequestAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTLOAN: {
        if ("layout/activity_request_loan_0".equals(tag)) {
          return new ActivityRequestLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTREMITT: {
        if ("layout/activity_request_remitt_0".equals(tag)) {
          return new ActivityRequestRemittBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_remitt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDE: {
        if ("layout/activity_ride_0".equals(tag)) {
          return new ActivityRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLFORM: {
        if ("layout/activity_school_form_0".equals(tag)) {
          return new ActivitySchoolFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCITY: {
        if ("layout/activity_select_city_0".equals(tag)) {
          return new ActivitySelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOUNTER: {
        if ("layout/activity_select_counter_0".equals(tag)) {
          return new ActivitySelectCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTDISTRICT: {
        if ("layout/activity_select_district_0".equals(tag)) {
          return new ActivitySelectDistrictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_district is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTOFFICE: {
        if ("layout/activity_select_office_0".equals(tag)) {
          return new ActivitySelectOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_office is invalid. Received: " + tag);
      }
      // Ids 47 and 48 are layouts whose names differ only in the last digit. Each tag must carry
      // its own digit before the _0 suffix.
      case  LAYOUT_ACTIVITYSENDMONEY2: {
        if ("layout/activity_send_money2_0".equals(tag)) {
          return new ActivitySendMoney2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_money2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDMONEY3: {
        if ("layout/activity_send_money3_0".equals(tag)) {
          return new ActivitySendMoney3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_money3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDREMIT: {
        if ("layout/activity_send_remit_0".equals(tag)) {
          return new ActivitySendRemitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_remit is invalid. Received: " + tag);
      }
      // Id 50 is the final case of this helper. The dispatch in getDataBinder sends 51 to the next
      // method.
      case  LAYOUT_ACTIVITYSERVICELIST: {
        if ("layout/activity_service_list_0".equals(tag)) {
          return new ActivityServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. Every value from 1 to 50 has one, so the current
    // constants never reach this line; a new id placed in this bucket without a case would make
    // getDataBinder return null instead of throwing.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, where (id - 1) / 50 = 1, with the same tag check
   * as the other helpers. Which helper holds a layout depends only on its number, so
   * fragment_insurance_view1 (100) and fragment_insurance_view12 (101) are split between this
   * method and the next.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first case of this bucket, since 50 / 50 = 1.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGVALIDATION: {
        if ("layout/activity_setting_validation_0".equals(tag)) {
          return new ActivitySettingValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETUPPASSWORD: {
        if ("layout/activity_setup_password_0".equals(tag)) {
          return new ActivitySetupPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setup_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWRESULTREMITT: {
        if ("layout/activity_show_result_remitt_0".equals(tag)) {
          return new ActivityShowResultRemittBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_result_remitt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTIONBOX: {
        if ("layout/activity_suggestionbox_0".equals(tag)) {
          return new ActivitySuggestionboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestionbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETDASHBOARD: {
        if ("layout/activity_ticket_dashboard_0".equals(tag)) {
          return new ActivityTicketDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETLIST: {
        if ("layout/activity_ticket_list_0".equals(tag)) {
          return new ActivityTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPUPDETAILSACTIVIY: {
        if ("layout/activity_top_up_details_activiy_0".equals(tag)) {
          return new ActivityTopUpDetailsActiviyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_up_details_activiy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPUPNEA: {
        if ("layout/activity_top_up_nea_0".equals(tag)) {
          return new ActivityTopUpNeaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_up_nea is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRACKMONEY: {
        if ("layout/activity_track_money_0".equals(tag)) {
          return new ActivityTrackMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_track_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAFFICPAYMENTFRAGMENT: {
        if ("layout/activity_traffic_payment_fragment_0".equals(tag)) {
          return new ActivityTrafficPaymentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic_payment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONDETAILS: {
        if ("layout/activity_transaction_details_0".equals(tag)) {
          return new ActivityTransactionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONLIST: {
        if ("layout/activity_transaction_list_0".equals(tag)) {
          return new ActivityTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBPAGE: {
        if ("layout/activity_web_page_0".equals(tag)) {
          return new ActivityWebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_page is invalid. Received: " + tag);
      }
      // The adapter_ layouts follow the same rule as activities: the tag must match, and only the
      // internal id chooses the case.
      case  LAYOUT_ADAPTERBUSSELECT: {
        if ("layout/adapter_bus_select_0".equals(tag)) {
          return new AdapterBusSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bus_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEACCOUNTLIST: {
        if ("layout/adapter_home_account_list_0".equals(tag)) {
          return new AdapterHomeAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLISTQRCOMPANIONS: {
        if ("layout/adapter_list_qr_companions_0".equals(tag)) {
          return new AdapterListQrCompanionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_list_qr_companions is invalid. Received: " + tag);
      }
      // cash_view has no prefix, and its tag is the same form as the others: layout/ plus the file
      // name plus _0.
      case  LAYOUT_CASHVIEW: {
        if ("layout/cash_view_0".equals(tag)) {
          return new CashViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYLIST: {
        if ("layout/company_list_0".equals(tag)) {
          return new CompanyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTTICKET: {
        if ("layout/content_ticket_0".equals(tag)) {
          return new ContentTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_ticket is invalid. Received: " + tag);
      }
      // custom_toolbar and custom_toolbar1 are checked separately. A view tagged
      // layout/custom_toolbar1_0 that arrives with the custom_toolbar layout id throws here and is
      // not redirected to the other case.
      case  LAYOUT_CUSTOMTOOLBAR: {
        if ("layout/custom_toolbar_0".equals(tag)) {
          return new CustomToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOOLBAR1: {
        if ("layout/custom_toolbar1_0".equals(tag)) {
          return new CustomToolbar1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSLIST: {
        if ("layout/details_list_0".equals(tag)) {
          return new DetailsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTBUSSEAT: {
        if ("layout/dialog_select_bus_seat_0".equals(tag)) {
          return new DialogSelectBusSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_bus_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRANSACTIONDETAIL: {
        if ("layout/dialog_transaction_detail_0".equals(tag)) {
          return new DialogTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transaction_detail is invalid. Received: " + tag);
      }
      // The tag uses the dialogue_ spelling of the file name. A dialog_ spelling would throw.
      case  LAYOUT_DIALOGUEFILTERTRANSACTION: {
        if ("layout/dialogue_filter_transaction_0".equals(tag)) {
          return new DialogueFilterTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialogue_filter_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_DISTRICTLIST: {
        if ("layout/district_list_0".equals(tag)) {
          return new DistrictListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for district_list is invalid. Received: " + tag);
      }
      // Id 79 starts the fragment_ cases. They continue in this helper up to id 100.
      case  LAYOUT_FRAGMENTBLANKTRANSFERFRAGMENTSDETAILS: {
        if ("layout/fragment_blank_transfer_fragments_details_0".equals(tag)) {
          return new FragmentBlankTransferFragmentsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blank_transfer_fragments_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROKERLIST: {
        if ("layout/fragment_broker_list_0".equals(tag)) {
          return new FragmentBrokerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broker_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROKERPAYMENT: {
        if ("layout/fragment_broker_payment_0".equals(tag)) {
          return new FragmentBrokerPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broker_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROKERPAYMENTDETAILS: {
        if ("layout/fragment_broker_payment_details_0".equals(tag)) {
          return new FragmentBrokerPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broker_payment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSPAYMENT: {
        if ("layout/fragment_bus_payment_0".equals(tag)) {
          return new FragmentBusPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bus_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHBACK: {
        if ("layout/fragment_cash_back_0".equals(tag)) {
          return new FragmentCashBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_back is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMATIONPAGE: {
        if ("layout/fragment_confirmation_page_0".equals(tag)) {
          return new FragmentConfirmationPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirmation_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOOPTRANSFER: {
        if ("layout/fragment_coop_transfer_0".equals(tag)) {
          return new FragmentCoopTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coop_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITCARD: {
        if ("layout/fragment_credit_card_0".equals(tag)) {
          return new FragmentCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITCARDPAYMENTDETAILS: {
        if ("layout/fragment_credit_card_payment_details_0".equals(tag)) {
          return new FragmentCreditCardPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_payment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATAPACKPAYMENT: {
        if ("layout/fragment_datapack_payment_0".equals(tag)) {
          return new FragmentDatapackPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_datapack_payment is invalid. Received: " + tag);
      }
      // As with the toolbar pair, fragment_demat_payment and fragment_demat_payment1 need exact
      // tags. The id picks the case and the tag only confirms it.
      case  LAYOUT_FRAGMENTDEMATPAYMENT: {
        if ("layout/fragment_demat_payment_0".equals(tag)) {
          return new FragmentDematPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demat_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEMATPAYMENT1: {
        if ("layout/fragment_demat_payment1_0".equals(tag)) {
          return new FragmentDematPayment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demat_payment1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILEDOWNLOAD: {
        if ("layout/fragment_file_download_0".equals(tag)) {
          return new FragmentFileDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDAGENT: {
        if ("layout/fragment_find_agent_0".equals(tag)) {
          return new FragmentFindAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOVERNMENTPAYMENT: {
        if ("layout/fragment_government_payment_0".equals(tag)) {
          return new FragmentGovernmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_government_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEACCOUNTSLIST: {
        if ("layout/fragment_home_accounts_list_0".equals(tag)) {
          return new FragmentHomeAccountsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_accounts_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFODIALOG: {
        if ("layout/fragment_info_dialog_0".equals(tag)) {
          return new FragmentInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_dialog is invalid. Received: " + tag);
      }
      // The tag follows the file name exactly, so any other spelling of the tag throws here.
      case  LAYOUT_FRAGMENTINPUTACCOUTAMOUNT: {
        if ("layout/fragment_input_accout_amount_0".equals(tag)) {
          return new FragmentInputAccoutAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_accout_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCELIST: {
        if ("layout/fragment_insurance_list_0".equals(tag)) {
          return new FragmentInsuranceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEVIEW: {
        if ("layout/fragment_insurance_view_0".equals(tag)) {
          return new FragmentInsuranceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_view is invalid. Received: " + tag);
      }
      // Id 100 is the last case here. The next number goes to internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTINSURANCEVIEW1: {
        if ("layout/fragment_insurance_view1_0".equals(tag)) {
          return new FragmentInsuranceView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_view1 is invalid. Received: " + tag);
      }
    }
    // This is the same fallback as in the first helper. All 50 values from 51 to 100 have cases,
    // so the current ids never reach it.
    return null;
  }

  /**
   * Builds bindings for ids 101 to 150, bucket 2. It holds the only case that accepts two tags,
   * fragment_statement_list, where the folder part of the tag selects between two binding classes.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101 gives (101 - 1) / 50 = 2, so it is the first case here although its layout is named
      // like view1 at 100.
      case  LAYOUT_FRAGMENTINSURANCEVIEW12: {
        if ("layout/fragment_insurance_view12_0".equals(tag)) {
          return new FragmentInsuranceView12BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_view12 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEVIEW2: {
        if ("layout/fragment_insurance_view2_0".equals(tag)) {
          return new FragmentInsuranceView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_view2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEVIEW3: {
        if ("layout/fragment_insurance_view3_0".equals(tag)) {
          return new FragmentInsuranceView3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_view3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEVIEWPRABHUNONLIFE: {
        if ("layout/fragment_insurance_view_prabhu_non_life_0".equals(tag)) {
          return new FragmentInsuranceViewPrabhuNonLifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_view_prabhu_non_life is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERNETPAYMENT: {
        if ("layout/fragment_internet_payment_0".equals(tag)) {
          return new FragmentInternetPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internet_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERNETPAYMENT1: {
        if ("layout/fragment_internet_payment1_0".equals(tag)) {
          return new FragmentInternetPayment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internet_payment1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOANINFORMATIONRESPONSE: {
        if ("layout/fragment_loan_information_response_0".equals(tag)) {
          return new FragmentLoanInformationResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_information_response is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLONASCHEDULERESPONSE: {
        if ("layout/fragment_lona_schedule_response_0".equals(tag)) {
          return new FragmentLonaScheduleResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lona_schedule_response is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE1: {
        if ("layout/fragment_more1_0".equals(tag)) {
          return new FragmentMore1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEA: {
        if ("layout/fragment_nea_0".equals(tag)) {
          return new FragmentNeaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nea is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATHAOPAYMENT: {
        if ("layout/fragment_pathao_payment_0".equals(tag)) {
          return new FragmentPathaoPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pathao_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTCONFIRMATION: {
        if ("layout/fragment_payment_confirmation_0".equals(tag)) {
          return new FragmentPaymentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTDETAILSDIALOG: {
        if ("layout/fragment_payment_details_dialog_0".equals(tag)) {
          return new FragmentPaymentDetailsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_details_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTDIALOGE: {
        if ("layout/fragment_payment_dialoge_0".equals(tag)) {
          return new FragmentPaymentDialogeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_dialoge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCT: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      // Cases here run by value, 116 then 117, although the constants are declared in the other
      // order. Switch matching does not depend on the order of cases.
      case  LAYOUT_FRAGMENTRECEIVEMONEY: {
        if ("layout/fragment_receive_money_0".equals(tag)) {
          return new FragmentReceiveMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receive_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVEDTRACKMONEY: {
        if ("layout/fragment_received_track_money_0".equals(tag)) {
          return new FragmentReceivedTrackMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_received_track_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVERDETAILS: {
        if ("layout/fragment_receiver_details_0".equals(tag)) {
          return new FragmentReceiverDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receiver_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERUSERS: {
        if ("layout/fragment_register_users_0".equals(tag)) {
          return new FragmentRegisterUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMITTANCE: {
        if ("layout/fragment_remittance_0".equals(tag)) {
          return new FragmentRemittanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remittance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMITTANCERESPONSE: {
        if ("layout/fragment_remittance_response_0".equals(tag)) {
          return new FragmentRemittanceResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remittance_response is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESPONSENEW: {
        if ("layout/fragment_response_new_0".equals(tag)) {
          return new FragmentResponseNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_response_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEPAYMENT: {
        if ("layout/fragment_save_payment_0".equals(tag)) {
          return new FragmentSavePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEATTYPE: {
        if ("layout/fragment_seat_type_0".equals(tag)) {
          return new FragmentSeatTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seat_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDREMITMONEY: {
        if ("layout/fragment_send_remit_money_0".equals(tag)) {
          return new FragmentSendRemitMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_remit_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDTRACKMONEY: {
        if ("layout/fragment_send_track_money_0".equals(tag)) {
          return new FragmentSendTrackMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_track_money is invalid. Received: " + tag);
      }
      // Id 127 comes after 125 and 126 in this switch. The position of the case has no effect;
      // only its value matters.
      case  LAYOUT_FRAGMENTSENDERDETAILS: {
        if ("layout/fragment_sender_details_0".equals(tag)) {
          return new FragmentSenderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sender_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETREMINDER: {
        if ("layout/fragment_set_reminder_0".equals(tag)) {
          return new FragmentSetReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETREMINDERNEW: {
        if ("layout/fragment_set_remindernew_0".equals(tag)) {
          return new FragmentSetRemindernewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_remindernew is invalid. Received: " + tag);
      }
      // Case 130 has two valid tags, one for each resource folder of the layout.
      case  LAYOUT_FRAGMENTSTATEMENTLIST: {
        // The default layout folder is checked first: layout/fragment_statement_list_0 yields
        // FragmentStatementListBindingImpl.
        if ("layout/fragment_statement_list_0".equals(tag)) {
          return new FragmentStatementListBindingImpl(component, view);
        }
        // A root view inflated from the layout-land version carries this tag and gets
        // FragmentStatementListBindingLandImpl, a separate class for that folder's layout. The
        // order of the two checks does not matter, because the tags differ.
        if ("layout-land/fragment_statement_list_0".equals(tag)) {
          return new FragmentStatementListBindingLandImpl(component, view);
        }
        // Any other tag throws, including one from a folder not listed. A new qualified variant of
        // this layout needs its own check and class.
        throw new IllegalArgumentException("The tag for fragment_statement_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUGGESTIONBOX: {
        if ("layout/fragment_suggestionbox_0".equals(tag)) {
          return new FragmentSuggestionboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggestionbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETLIST: {
        if ("layout/fragment_ticket_list_0".equals(tag)) {
          return new FragmentTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOTLE: {
        if ("layout/fragment_tootle_0".equals(tag)) {
          return new FragmentTootleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tootle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOTLEPAYMENT: {
        if ("layout/fragment_tootle_payment_0".equals(tag)) {
          return new FragmentTootlePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tootle_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACKMONEY: {
        if ("layout/fragment_track_money_0".equals(tag)) {
          return new FragmentTrackMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_track_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONDETAIS: {
        if ("layout/fragment_transaction_detais_0".equals(tag)) {
          return new FragmentTransactionDetaisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_detais is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATERMARKPAYMENT: {
        if ("layout/fragment_watermark_payment_0".equals(tag)) {
          return new FragmentWatermarkPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watermark_payment is invalid. Received: " + tag);
      }
      // Id 138 is in the item_ range and still in bucket 2, since 137 / 50 = 2.
      case  LAYOUT_ITEMAGENT: {
        if ("layout/item_agent_0".equals(tag)) {
          return new ItemAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWACCOUNTLIST: {
        if ("layout/item_row_account_list_0".equals(tag)) {
          return new ItemRowAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWACCOUNTLISTNEW: {
        if ("layout/item_row_account_list_new_0".equals(tag)) {
          return new ItemRowAccountListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_account_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWAMOUNT: {
        if ("layout/item_row_amount_0".equals(tag)) {
          return new ItemRowAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWBANKINGSERVICES: {
        if ("layout/item_row_banking_services_0".equals(tag)) {
          return new ItemRowBankingServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_banking_services is invalid. Received: " + tag);
      }
      // The class name is the camel-cased layout name item_row_binding plus BindingImpl, which
      // gives Binding twice.
      case  LAYOUT_ITEMROWBINDING: {
        if ("layout/item_row_binding_0".equals(tag)) {
          return new ItemRowBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWBUSFLIGHTTICKET: {
        if ("layout/item_row_bus_flight_ticket_0".equals(tag)) {
          return new ItemRowBusFlightTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_bus_flight_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWCATAGORY: {
        if ("layout/item_row_catagory_0".equals(tag)) {
          return new ItemRowCatagoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_catagory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWFAVRIOUTEACCOUNT: {
        if ("layout/item_row_favrioute_account_0".equals(tag)) {
          return new ItemRowFavriouteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_favrioute_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWINSURANCELIST: {
        if ("layout/item_row_insurance_list_0".equals(tag)) {
          return new ItemRowInsuranceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_insurance_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWLATESTACTIVITY: {
        if ("layout/item_row_latest_activity_0".equals(tag)) {
          return new ItemRowLatestActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_latest_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWMOVIE: {
        if ("layout/item_row_movie_0".equals(tag)) {
          return new ItemRowMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_movie is invalid. Received: " + tag);
      }
      // Id 150 is the last case of this helper.
      case  LAYOUT_ITEMROWRECEIVETRACKMOINEY: {
        if ("layout/item_row_receive_track_moiney_0".equals(tag)) {
          return new ItemRowReceiveTrackMoineyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_receive_track_moiney is invalid. Received: " + tag);
      }
    }
    // All 50 values from 101 to 150 have cases, so the current ids never reach this null return.
    return null;
  }

  /**
   * Builds bindings for ids 151 to 167, the partly filled last bucket, where (id - 1) / 50 = 3. It
   * has 17 cases. Only ids up to 167 are registered, so the rest of this bucket's room is unused.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151 gives 150 / 50 = 3.
      case  LAYOUT_ITEMROWREMITTANCE: {
        if ("layout/item_row_remittance_0".equals(tag)) {
          return new ItemRowRemittanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_remittance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWSERVICES: {
        if ("layout/item_row_services_0".equals(tag)) {
          return new ItemRowServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWTICKET: {
        if ("layout/item_row_ticket_0".equals(tag)) {
          return new ItemRowTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_ticket is invalid. Received: " + tag);
      }
      // The tag keeps the layour spelling of the file, layout/layour_toolbar_new_0.
      case  LAYOUT_LAYOURTOOLBARNEW: {
        if ("layout/layour_toolbar_new_0".equals(tag)) {
          return new LayourToolbarNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layour_toolbar_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREDITCARDBANKLIST: {
        if ("layout/layout_credit_card_bank_list_0".equals(tag)) {
          return new LayoutCreditCardBankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_credit_card_bank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMERDETAILS: {
        if ("layout/layout_customer_details_0".equals(tag)) {
          return new LayoutCustomerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSAMPLEDOWNLOAD: {
        if ("layout/layout_sampledownload_0".equals(tag)) {
          return new LayoutSampledownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sampledownload is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFICELISTSELECT: {
        if ("layout/office_list_select_0".equals(tag)) {
          return new OfficeListSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for office_list_select is invalid. Received: " + tag);
      }
      case  LAYOUT_REMITPAYMENTCONFIRM: {
        if ("layout/remit_payment_confirm_0".equals(tag)) {
          return new RemitPaymentConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remit_payment_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBANKINGSERVICES: {
        if ("layout/row_banking_services_0".equals(tag)) {
          return new RowBankingServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_banking_services is invalid. Received: " + tag);
      }
      // row_transaction and row_transaction_list have separate ids, 162 and 163. The longer tag
      // cannot satisfy the shorter layout's check.
      case  LAYOUT_ROWTRANSACTION: {
        if ("layout/row_transaction_0".equals(tag)) {
          return new RowTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRANSACTIONLIST: {
        if ("layout/row_transaction_list_0".equals(tag)) {
          return new RowTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_transaction_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEPAYMENTLIST: {
        if ("layout/savepayment_list_0".equals(tag)) {
          return new SavepaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for savepayment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SNIPPETREMITCONFIRMATION: {
        if ("layout/snippet_remit_confirmation_0".equals(tag)) {
          return new SnippetRemitConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snippet_remit_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_STATEMENTLISTITEM: {
        if ("layout/statement_list_item_0".equals(tag)) {
          return new StatementListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for statement_list_item is invalid. Received: " + tag);
      }
      // Id 167 is the highest internal id and the last case.
      case  LAYOUT_WATERMARKSTATEMENTITEM: {
        if ("layout/watermark_statement_item_0".equals(tag)) {
          return new WatermarkStatementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for watermark_statement_item is invalid. Received: " + tag);
      }
    }
    // Every registered id from 151 to 167 has a case, so the current table never reaches this
    // return.
    return null;
  }

  /**
   * Main entry point. Given the layout id used for inflation and the inflated root view, it
   * returns a new binding, or null when the id is not one of this mapper's 167 layouts. The
   * unknown-layout check comes first, so views from other layouts are never asked for a tag; only
   * known layouts require one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id missing from the table yields 0, SparseIntArray's default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout is registered. 0 skips all the work and ends in the null
    // return, telling the caller this mapper has no binding for the layout.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares against the same value this
      // method checked for null.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root view of a known layout is treated as an error, not a miss. It throws
        // RuntimeException, while the helpers throw IllegalArgumentException for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division by 50 picks the helper. For example, id 116 gives 115 / 50 = 2 and goes
      // to internalGetViewDataBinding2, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id
      // 167 gives 166 / 50 = 3. Subtracting 1 first keeps each block at exactly 50 ids: 1 to 50,
      // 51 to 100, and so on.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Quotient 3 covers 151 to 167. A quotient above 3 has no case and drops to the final
          // return null; the current table, which tops out at 167, never produces one.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layout ids. When a helper returns null, that value leaves through
    // the return statements above, not here.
    return null;
  }

  /**
   * Handles a layout whose root is made of several views. It checks the input and the first view's
   * tag but never constructs a binding: every path returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index access below cannot
    // go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, with 0 for unknown layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are ignored.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first view throws, matching the rule of the single-view
        // method.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers always get null from this overload.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id through the InnerLayoutIdLookup table,
   * with 0 meaning unknown. For example, layout/fragment_statement_list_0 and
   * layout-land/fragment_statement_list_0 both return R.layout.fragment_statement_list. The folder
   * is lost here, and only getDataBinder tells the two apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a null query never causes the nested
    // table to be built.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 168-entry map is therefore built on the first non-null query, not when this mapper's
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives null, which becomes 0 so that a null is never unboxed. A hit is unboxed to the
    // int resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR property id into its name through InnerBrLookup. Unlike getLayoutId there is no
   * fallback value: an id not in the table, such as 6, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. The first call also builds InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and ids this one does not cover; there is exactly one,
   * from the data binding base-adapters library. Each call makes a new list and a new mapper
   * instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name table in its own nested class, so the table is built on first use by
   * convertBrIdToString and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * It holds six entries, keys 0 through 5. The capacity argument only sizes the initial
     * storage.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Key 0 maps to _all, the id data binding uses to stand for every property at once.
      sKeys.put(0, "_all");
      // Keys 1 to 5 name individual properties. Names come back exactly as stored, including mixed
      // case; for example, 3 gives paymentdetailModel.
      sKeys.put(1, "receivemodel");
      sKeys.put(2, "bankingeservice");
      sKeys.put(3, "paymentdetailModel");
      sKeys.put(4, "topupmodel");
      sKeys.put(5, "receivemoneydetails");
    }
  }

  /**
   * Holds the tag to layout id map behind getLayoutId. Like InnerBrLookup, it is loaded on first
   * use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 168 entries: one tag for each of the 167 layouts, plus the layout-land tag for
     * fragment_statement_list. With HashMap's default load factor of 0.75, a requested capacity of
     * 168 gives a 256-slot table with a resize threshold of 192, so filling it never triggers a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(168);

    static {
      // Keys repeat the tag strings the helpers check: layout folder, file name and _0. Values are
      // the R.layout ids, not the internal numbers 1 to 167, so a result from getLayoutId is the
      // kind of id getDataBinder expects.
      sKeys.put("layout/activity_bank_branch_0", com.nornerix.mbankcore.R.layout.activity_bank_branch);
      sKeys.put("layout/activity_bank_list_0", com.nornerix.mbankcore.R.layout.activity_bank_list);
      sKeys.put("layout/activity_broker_list_0", com.nornerix.mbankcore.R.layout.activity_broker_list);
      sKeys.put("layout/activity_broker_payment_0", com.nornerix.mbankcore.R.layout.activity_broker_payment);
      sKeys.put("layout/activity_bus_seat_payment_0", com.nornerix.mbankcore.R.layout.activity_bus_seat_payment);
      sKeys.put("layout/activity_charge_0", com.nornerix.mbankcore.R.layout.activity_charge);
      sKeys.put("layout/activity_confirm_qr_pay_0", com.nornerix.mbankcore.R.layout.activity_confirm_qr_pay);
      sKeys.put("layout/activity_contact_us3_0", com.nornerix.mbankcore.R.layout.activity_contact_us3);
      sKeys.put("layout/activity_coop_deposit_0", com.nornerix.mbankcore.R.layout.activity_coop_deposit);
      sKeys.put("layout/activity_credit_card_0", com.nornerix.mbankcore.R.layout.activity_credit_card);
      sKeys.put("layout/activity_discount_calculator_0", com.nornerix.mbankcore.R.layout.activity_discount_calculator);
      sKeys.put("layout/activity_download_0", com.nornerix.mbankcore.R.layout.activity_download);
      sKeys.put("layout/activity_favrioute_account_0", com.nornerix.mbankcore.R.layout.activity_favrioute_account);
      sKeys.put("layout/activity_find_agent_0", com.nornerix.mbankcore.R.layout.activity_find_agent);
      sKeys.put("layout/activity_forex_nnepse_activiy_0", com.nornerix.mbankcore.R.layout.activity_forex_nnepse_activiy);
      sKeys.put("layout/activity_full_view_graph_and_statement_0", com.nornerix.mbankcore.R.layout.activity_full_view_graph_and_statement);
      sKeys.put("layout/activity_gateway_list_0", com.nornerix.mbankcore.R.layout.activity_gateway_list);
      sKeys.put("layout/activity_in_app_webview_0", com.nornerix.mbankcore.R.layout.activity_in_app_webview);
      sKeys.put("layout/activity_insuracnce_activirty_0", com.nornerix.mbankcore.R.layout.activity_insuracnce_activirty);
      sKeys.put("layout/activity_insuracnge_payment_conatiner_0", com.nornerix.mbankcore.R.layout.activity_insuracnge_payment_conatiner);
      sKeys.put("layout/activity_load_fund_0", com.nornerix.mbankcore.R.layout.activity_load_fund);
      sKeys.put("layout/activity_locate_0", com.nornerix.mbankcore.R.layout.activity_locate);
      sKeys.put("layout/activity_market_list_0", com.nornerix.mbankcore.R.layout.activity_market_list);
      sKeys.put("layout/activity_market_payment_0", com.nornerix.mbankcore.R.layout.activity_market_payment);
      sKeys.put("layout/activity_moble_top_up_0", com.nornerix.mbankcore.R.layout.activity_moble_top_up);
      sKeys.put("layout/activity_notice_0", com.nornerix.mbankcore.R.layout.activity_notice);
      sKeys.put("layout/activity_offer_n_services_0", com.nornerix.mbankcore.R.layout.activity_offer_n_services);
      sKeys.put("layout/activity_payment_details_activirty_0", com.nornerix.mbankcore.R.layout.activity_payment_details_activirty);
      sKeys.put("layout/activity_payment_succesful_0", com.nornerix.mbankcore.R.layout.activity_payment_succesful);
      sKeys.put("layout/activity_pdf_viewer_0", com.nornerix.mbankcore.R.layout.activity_pdf_viewer);
      sKeys.put("layout/activity_product_n_services_0", com.nornerix.mbankcore.R.layout.activity_product_n_services);
      sKeys.put("layout/activity_receive_money_0", com.nornerix.mbankcore.R.layout.activity_receive_money);
      sKeys.put("layout/activity_receive_money_details_0", com.nornerix.mbankcore.R.layout.activity_receive_money_details);
      sKeys.put("layout/activity_register_user_0", com.nornerix.mbankcore.R.layout.activity_register_user);
      sKeys.put("layout/activity_remittance_0", com.nornerix.mbankcore.R.layout.activity_remittance);
      sKeys.put("layout/activity_remittance_flavors_0", com.nornerix.mbankcore.R.layout.activity_remittance_flavors);
      sKeys.put("layout/activity_remittance_response_0", com.nornerix.mbankcore.R.layout.activity_remittance_response);
      sKeys.put("layout/activity_request_account_0", com.nornerix.mbankcore.R.layout.activity_request_account);
      sKeys.put("layout/activity_request_loan_0", com.nornerix.mbankcore.R.layout.activity_request_loan);
      sKeys.put("layout/activity_request_remitt_0", com.nornerix.mbankcore.R.layout.activity_request_remitt);
      sKeys.put("layout/activity_ride_0", com.nornerix.mbankcore.R.layout.activity_ride);
      sKeys.put("layout/activity_school_form_0", com.nornerix.mbankcore.R.layout.activity_school_form);
      sKeys.put("layout/activity_select_city_0", com.nornerix.mbankcore.R.layout.activity_select_city);
      sKeys.put("layout/activity_select_counter_0", com.nornerix.mbankcore.R.layout.activity_select_counter);
      sKeys.put("layout/activity_select_district_0", com.nornerix.mbankcore.R.layout.activity_select_district);
      sKeys.put("layout/activity_select_office_0", com.nornerix.mbankcore.R.layout.activity_select_office);
      sKeys.put("layout/activity_send_money2_0", com.nornerix.mbankcore.R.layout.activity_send_money2);
      sKeys.put("layout/activity_send_money3_0", com.nornerix.mbankcore.R.layout.activity_send_money3);
      sKeys.put("layout/activity_send_remit_0", com.nornerix.mbankcore.R.layout.activity_send_remit);
      sKeys.put("layout/activity_service_list_0", com.nornerix.mbankcore.R.layout.activity_service_list);
      // activity_setting is stored by its resource id here. Its internal id 51 and its bucket only
      // matter inside getDataBinder.
      sKeys.put("layout/activity_setting_0", com.nornerix.mbankcore.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_validation_0", com.nornerix.mbankcore.R.layout.activity_setting_validation);
      sKeys.put("layout/activity_setup_password_0", com.nornerix.mbankcore.R.layout.activity_setup_password);
      sKeys.put("layout/activity_show_result_remitt_0", com.nornerix.mbankcore.R.layout.activity_show_result_remitt);
      sKeys.put("layout/activity_suggestionbox_0", com.nornerix.mbankcore.R.layout.activity_suggestionbox);
      sKeys.put("layout/activity_test_0", com.nornerix.mbankcore.R.layout.activity_test);
      sKeys.put("layout/activity_ticket_dashboard_0", com.nornerix.mbankcore.R.layout.activity_ticket_dashboard);
      sKeys.put("layout/activity_ticket_list_0", com.nornerix.mbankcore.R.layout.activity_ticket_list);
      sKeys.put("layout/activity_top_up_details_activiy_0", com.nornerix.mbankcore.R.layout.activity_top_up_details_activiy);
      sKeys.put("layout/activity_top_up_nea_0", com.nornerix.mbankcore.R.layout.activity_top_up_nea);
      sKeys.put("layout/activity_track_money_0", com.nornerix.mbankcore.R.layout.activity_track_money);
      sKeys.put("layout/activity_traffic_payment_fragment_0", com.nornerix.mbankcore.R.layout.activity_traffic_payment_fragment);
      sKeys.put("layout/activity_transaction_details_0", com.nornerix.mbankcore.R.layout.activity_transaction_details);
      sKeys.put("layout/activity_transaction_list_0", com.nornerix.mbankcore.R.layout.activity_transaction_list);
      sKeys.put("layout/activity_web_page_0", com.nornerix.mbankcore.R.layout.activity_web_page);
      sKeys.put("layout/adapter_bus_select_0", com.nornerix.mbankcore.R.layout.adapter_bus_select);
      sKeys.put("layout/adapter_home_account_list_0", com.nornerix.mbankcore.R.layout.adapter_home_account_list);
      sKeys.put("layout/adapter_list_qr_companions_0", com.nornerix.mbankcore.R.layout.adapter_list_qr_companions);
      // Layouts without a type prefix use the same tag form as the others.
      sKeys.put("layout/cash_view_0", com.nornerix.mbankcore.R.layout.cash_view);
      sKeys.put("layout/company_list_0", com.nornerix.mbankcore.R.layout.company_list);
      sKeys.put("layout/content_ticket_0", com.nornerix.mbankcore.R.layout.content_ticket);
      sKeys.put("layout/custom_toolbar_0", com.nornerix.mbankcore.R.layout.custom_toolbar);
      sKeys.put("layout/custom_toolbar1_0", com.nornerix.mbankcore.R.layout.custom_toolbar1);
      sKeys.put("layout/details_list_0", com.nornerix.mbankcore.R.layout.details_list);
      sKeys.put("layout/dialog_select_bus_seat_0", com.nornerix.mbankcore.R.layout.dialog_select_bus_seat);
      sKeys.put("layout/dialog_transaction_detail_0", com.nornerix.mbankcore.R.layout.dialog_transaction_detail);
      sKeys.put("layout/dialogue_filter_transaction_0", com.nornerix.mbankcore.R.layout.dialogue_filter_transaction);
      sKeys.put("layout/district_list_0", com.nornerix.mbankcore.R.layout.district_list);
      // The fragment_ tags begin here. Like every key in this map, each must equal its helper's
      // check string exactly, or getLayoutId returns 0 for a tag that getDataBinder would accept.
      sKeys.put("layout/fragment_blank_transfer_fragments_details_0", com.nornerix.mbankcore.R.layout.fragment_blank_transfer_fragments_details);
      sKeys.put("layout/fragment_broker_list_0", com.nornerix.mbankcore.R.layout.fragment_broker_list);
      sKeys.put("layout/fragment_broker_payment_0", com.nornerix.mbankcore.R.layout.fragment_broker_payment);
      sKeys.put("layout/fragment_broker_payment_details_0", com.nornerix.mbankcore.R.layout.fragment_broker_payment_details);
      sKeys.put("layout/fragment_bus_payment_0", com.nornerix.mbankcore.R.layout.fragment_bus_payment);
      sKeys.put("layout/fragment_cash_back_0", com.nornerix.mbankcore.R.layout.fragment_cash_back);
      sKeys.put("layout/fragment_confirmation_page_0", com.nornerix.mbankcore.R.layout.fragment_confirmation_page);
      sKeys.put("layout/fragment_coop_transfer_0", com.nornerix.mbankcore.R.layout.fragment_coop_transfer);
      sKeys.put("layout/fragment_credit_card_0", com.nornerix.mbankcore.R.layout.fragment_credit_card);
      sKeys.put("layout/fragment_credit_card_payment_details_0", com.nornerix.mbankcore.R.layout.fragment_credit_card_payment_details);
      sKeys.put("layout/fragment_datapack_payment_0", com.nornerix.mbankcore.R.layout.fragment_datapack_payment);
      sKeys.put("layout/fragment_demat_payment_0", com.nornerix.mbankcore.R.layout.fragment_demat_payment);
      sKeys.put("layout/fragment_demat_payment1_0", com.nornerix.mbankcore.R.layout.fragment_demat_payment1);
      sKeys.put("layout/fragment_file_download_0", com.nornerix.mbankcore.R.layout.fragment_file_download);
      sKeys.put("layout/fragment_find_agent_0", com.nornerix.mbankcore.R.layout.fragment_find_agent);
      sKeys.put("layout/fragment_government_payment_0", com.nornerix.mbankcore.R.layout.fragment_government_payment);
      sKeys.put("layout/fragment_home_accounts_list_0", com.nornerix.mbankcore.R.layout.fragment_home_accounts_list);
      sKeys.put("layout/fragment_info_dialog_0", com.nornerix.mbankcore.R.layout.fragment_info_dialog);
      sKeys.put("layout/fragment_input_accout_amount_0", com.nornerix.mbankcore.R.layout.fragment_input_accout_amount);
      sKeys.put("layout/fragment_insurance_list_0", com.nornerix.mbankcore.R.layout.fragment_insurance_list);
      sKeys.put("layout/fragment_insurance_view_0", com.nornerix.mbankcore.R.layout.fragment_insurance_view);
      sKeys.put("layout/fragment_insurance_view1_0", com.nornerix.mbankcore.R.layout.fragment_insurance_view1);
      sKeys.put("layout/fragment_insurance_view12_0", com.nornerix.mbankcore.R.layout.fragment_insurance_view12);
      sKeys.put("layout/fragment_insurance_view2_0", com.nornerix.mbankcore.R.layout.fragment_insurance_view2);
      sKeys.put("layout/fragment_insurance_view3_0", com.nornerix.mbankcore.R.layout.fragment_insurance_view3);
      sKeys.put("layout/fragment_insurance_view_prabhu_non_life_0", com.nornerix.mbankcore.R.layout.fragment_insurance_view_prabhu_non_life);
      sKeys.put("layout/fragment_internet_payment_0", com.nornerix.mbankcore.R.layout.fragment_internet_payment);
      sKeys.put("layout/fragment_internet_payment1_0", com.nornerix.mbankcore.R.layout.fragment_internet_payment1);
      sKeys.put("layout/fragment_loan_information_response_0", com.nornerix.mbankcore.R.layout.fragment_loan_information_response);
      sKeys.put("layout/fragment_lona_schedule_response_0", com.nornerix.mbankcore.R.layout.fragment_lona_schedule_response);
      sKeys.put("layout/fragment_more1_0", com.nornerix.mbankcore.R.layout.fragment_more1);
      sKeys.put("layout/fragment_nea_0", com.nornerix.mbankcore.R.layout.fragment_nea);
      sKeys.put("layout/fragment_pathao_payment_0", com.nornerix.mbankcore.R.layout.fragment_pathao_payment);
      sKeys.put("layout/fragment_payment_confirmation_0", com.nornerix.mbankcore.R.layout.fragment_payment_confirmation);
      sKeys.put("layout/fragment_payment_details_dialog_0", com.nornerix.mbankcore.R.layout.fragment_payment_details_dialog);
      sKeys.put("layout/fragment_payment_dialoge_0", com.nornerix.mbankcore.R.layout.fragment_payment_dialoge);
      sKeys.put("layout/fragment_product_0", com.nornerix.mbankcore.R.layout.fragment_product);
      sKeys.put("layout/fragment_receive_money_0", com.nornerix.mbankcore.R.layout.fragment_receive_money);
      sKeys.put("layout/fragment_received_track_money_0", com.nornerix.mbankcore.R.layout.fragment_received_track_money);
      sKeys.put("layout/fragment_receiver_details_0", com.nornerix.mbankcore.R.layout.fragment_receiver_details);
      sKeys.put("layout/fragment_register_users_0", com.nornerix.mbankcore.R.layout.fragment_register_users);
      sKeys.put("layout/fragment_remittance_0", com.nornerix.mbankcore.R.layout.fragment_remittance);
      sKeys.put("layout/fragment_remittance_response_0", com.nornerix.mbankcore.R.layout.fragment_remittance_response);
      sKeys.put("layout/fragment_response_new_0", com.nornerix.mbankcore.R.layout.fragment_response_new);
      sKeys.put("layout/fragment_save_payment_0", com.nornerix.mbankcore.R.layout.fragment_save_payment);
      sKeys.put("layout/fragment_seat_type_0", com.nornerix.mbankcore.R.layout.fragment_seat_type);
      sKeys.put("layout/fragment_send_remit_money_0", com.nornerix.mbankcore.R.layout.fragment_send_remit_money);
      sKeys.put("layout/fragment_send_track_money_0", com.nornerix.mbankcore.R.layout.fragment_send_track_money);
      sKeys.put("layout/fragment_sender_details_0", com.nornerix.mbankcore.R.layout.fragment_sender_details);
      sKeys.put("layout/fragment_set_reminder_0", com.nornerix.mbankcore.R.layout.fragment_set_reminder);
      sKeys.put("layout/fragment_set_remindernew_0", com.nornerix.mbankcore.R.layout.fragment_set_remindernew);
      // This is the default-folder entry for fragment_statement_list. The next line maps the
      // landscape tag to the same id.
      sKeys.put("layout/fragment_statement_list_0", com.nornerix.mbankcore.R.layout.fragment_statement_list);
      // A second key for one layout id; HashMap lets several keys share a value, so both tags
      // resolve, and the tag still decides the binding class in getDataBinder.
      sKeys.put("layout-land/fragment_statement_list_0", com.nornerix.mbankcore.R.layout.fragment_statement_list);
      sKeys.put("layout/fragment_suggestionbox_0", com.nornerix.mbankcore.R.layout.fragment_suggestionbox);
      sKeys.put("layout/fragment_ticket_list_0", com.nornerix.mbankcore.R.layout.fragment_ticket_list);
      sKeys.put("layout/fragment_tootle_0", com.nornerix.mbankcore.R.layout.fragment_tootle);
      sKeys.put("layout/fragment_tootle_payment_0", com.nornerix.mbankcore.R.layout.fragment_tootle_payment);
      sKeys.put("layout/fragment_track_money_0", com.nornerix.mbankcore.R.layout.fragment_track_money);
      sKeys.put("layout/fragment_transaction_detais_0", com.nornerix.mbankcore.R.layout.fragment_transaction_detais);
      sKeys.put("layout/fragment_watermark_payment_0", com.nornerix.mbankcore.R.layout.fragment_watermark_payment);
      // The item_ tags begin here and follow the same layout/ name _0 form.
      sKeys.put("layout/item_agent_0", com.nornerix.mbankcore.R.layout.item_agent);
      sKeys.put("layout/item_row_account_list_0", com.nornerix.mbankcore.R.layout.item_row_account_list);
      sKeys.put("layout/item_row_account_list_new_0", com.nornerix.mbankcore.R.layout.item_row_account_list_new);
      sKeys.put("layout/item_row_amount_0", com.nornerix.mbankcore.R.layout.item_row_amount);
      sKeys.put("layout/item_row_banking_services_0", com.nornerix.mbankcore.R.layout.item_row_banking_services);
      sKeys.put("layout/item_row_binding_0", com.nornerix.mbankcore.R.layout.item_row_binding);
      sKeys.put("layout/item_row_bus_flight_ticket_0", com.nornerix.mbankcore.R.layout.item_row_bus_flight_ticket);
      sKeys.put("layout/item_row_catagory_0", com.nornerix.mbankcore.R.layout.item_row_catagory);
      sKeys.put("layout/item_row_favrioute_account_0", com.nornerix.mbankcore.R.layout.item_row_favrioute_account);
      sKeys.put("layout/item_row_insurance_list_0", com.nornerix.mbankcore.R.layout.item_row_insurance_list);
      sKeys.put("layout/item_row_latest_activity_0", com.nornerix.mbankcore.R.layout.item_row_latest_activity);
      sKeys.put("layout/item_row_movie_0", com.nornerix.mbankcore.R.layout.item_row_movie);
      sKeys.put("layout/item_row_receive_track_moiney_0", com.nornerix.mbankcore.R.layout.item_row_receive_track_moiney);
      sKeys.put("layout/item_row_remittance_0", com.nornerix.mbankcore.R.layout.item_row_remittance);
      sKeys.put("layout/item_row_services_0", com.nornerix.mbankcore.R.layout.item_row_services);
      sKeys.put("layout/item_row_ticket_0", com.nornerix.mbankcore.R.layout.item_row_ticket);
      // The key keeps the layour spelling of the file, matching the tag that
      // internalGetViewDataBinding3 checks.
      sKeys.put("layout/layour_toolbar_new_0", com.nornerix.mbankcore.R.layout.layour_toolbar_new);
      sKeys.put("layout/layout_credit_card_bank_list_0", com.nornerix.mbankcore.R.layout.layout_credit_card_bank_list);
      sKeys.put("layout/layout_customer_details_0", com.nornerix.mbankcore.R.layout.layout_customer_details);
      sKeys.put("layout/layout_sampledownload_0", com.nornerix.mbankcore.R.layout.layout_sampledownload);
      sKeys.put("layout/layout_toolbar_0", com.nornerix.mbankcore.R.layout.layout_toolbar);
      sKeys.put("layout/office_list_select_0", com.nornerix.mbankcore.R.layout.office_list_select);
      sKeys.put("layout/remit_payment_confirm_0", com.nornerix.mbankcore.R.layout.remit_payment_confirm);
      sKeys.put("layout/row_banking_services_0", com.nornerix.mbankcore.R.layout.row_banking_services);
      sKeys.put("layout/row_transaction_0", com.nornerix.mbankcore.R.layout.row_transaction);
      sKeys.put("layout/row_transaction_list_0", com.nornerix.mbankcore.R.layout.row_transaction_list);
      sKeys.put("layout/savepayment_list_0", com.nornerix.mbankcore.R.layout.savepayment_list);
      sKeys.put("layout/snippet_remit_confirmation_0", com.nornerix.mbankcore.R.layout.snippet_remit_confirmation);
      sKeys.put("layout/statement_list_item_0", com.nornerix.mbankcore.R.layout.statement_list_item);
      // This is the last entry. A tag added to a helper's check but not here would bind correctly
      // through getDataBinder, yet getLayoutId would return 0 for it.
      sKeys.put("layout/watermark_statement_item_0", com.nornerix.mbankcore.R.layout.watermark_statement_item);
    }
  }
}
