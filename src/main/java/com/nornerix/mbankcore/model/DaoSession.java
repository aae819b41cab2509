/*
 * Builds one database session that holds a data access object for each of 29 entity tables. The
 * constructor first copies each table's configuration from the supplied map and gives each copy an
 * identity scope of the requested type. It then builds every data access object on its copy, with
 * this session as owner, and registers each under its entity class so the base session's
 * class-based calls can find it. clear() empties all per-table identity caches at once, and the
 * getters return the same instances for the life of the session.
 */
package com.nornerix.mbankcore.model;

import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.airlines.AirlinesNationality;
import com.nornerix.mbankcore.model.airlines.AirlinesSector;
import com.nornerix.mbankcore.model.favrioute_account.model.FavrioteAccountModel;
import com.nornerix.mbankcore.model.khanePani.KhanePaniCounter;
import com.nornerix.mbankcore.model.transactionmodel.SavedPaymentModel;
import com.nornerix.mbankcore.notice.NoticeDetail;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPackage;
import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO (with identity scope)
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-table configurations owned by this session. Each is a private clone of the map entry, so
     * the identity cache it carries belongs to this session alone, and clear() reaches those
     * caches only through these fields.
     */
    private final DaoConfig bankingServiceDaoConfig;
    private final DaoConfig accountDetailDaoConfig;
    private final DaoConfig airlinesNationalityDaoConfig;
    private final DaoConfig airlinesSectorDaoConfig;
    private final DaoConfig bankDetailDaoConfig;
    private final DaoConfig bannerDetailDaoConfig;
    private final DaoConfig beneficiaryDetailDaoConfig;
    private final DaoConfig branchDetailDaoConfig;
    private final DaoConfig cardLessBankDaoConfig;
    private final DaoConfig categoryDaoConfig;
    private final DaoConfig cityDetailDaoConfig;
    private final DaoConfig customerDetail2DaoConfig;
    private final DaoConfig dateNtimeDetailDaoConfig;
    private final DaoConfig favrioteAccountModelDaoConfig;
    private final DaoConfig footerBannerDetailDaoConfig;
    private final DaoConfig khanePaniCounterDaoConfig;
    private final DaoConfig loginBannerDetailsDaoConfig;
    private final DaoConfig neaOfficeDaoConfig;
    private final DaoConfig serviceDetailDaoConfig;
    private final DaoConfig shortCodeResponseDaoConfig;
    private final DaoConfig smsTokenDetailsDaoConfig;
    private final DaoConfig stateDetailDaoConfig;
    private final DaoConfig tokenResponseDaoConfig;
    private final DaoConfig savedPaymentModelDaoConfig;
    private final DaoConfig verifyResponseDaoConfig;
    private final DaoConfig walletDetailDaoConfig;
    private final DaoConfig noticeDetailDaoConfig;
    private final DaoConfig dataPackPackageDaoConfig;
    private final DaoConfig remimderModelDaoConfig;

    /**
     * Data access objects, one per table, each created once in the constructor on the matching
     * configuration above. They are final, so every getter call returns the same object and the
     * same cache.
     */
    private final BankingServiceDao bankingServiceDao;
    private final AccountDetailDao accountDetailDao;
    private final AirlinesNationalityDao airlinesNationalityDao;
    private final AirlinesSectorDao airlinesSectorDao;
    private final BankDetailDao bankDetailDao;
    private final BannerDetailDao bannerDetailDao;
    private final BeneficiaryDetailDao beneficiaryDetailDao;
    private final BranchDetailDao branchDetailDao;
    private final CardLessBankDao cardLessBankDao;
    private final CategoryDao categoryDao;
    private final CityDetailDao cityDetailDao;
    private final CustomerDetail2Dao customerDetail2Dao;
    private final DateNtimeDetailDao dateNtimeDetailDao;
    private final FavrioteAccountModelDao favrioteAccountModelDao;
    private final FooterBannerDetailDao footerBannerDetailDao;
    private final KhanePaniCounterDao khanePaniCounterDao;
    private final LoginBannerDetailsDao loginBannerDetailsDao;
    private final NeaOfficeDao neaOfficeDao;
    private final ServiceDetailDao serviceDetailDao;
    private final ShortCodeResponseDao shortCodeResponseDao;
    private final SmsTokenDetailsDao smsTokenDetailsDao;
    private final StateDetailDao stateDetailDao;
    private final TokenResponseDao tokenResponseDao;
    private final SavedPaymentModelDao savedPaymentModelDao;
    private final VerifyResponseDao verifyResponseDao;
    private final WalletDetailDao walletDetailDao;
    private final NoticeDetailDao noticeDetailDao;
    private final DataPackPackageDao dataPackPackageDao;
    private final RemimderModelDao remimderModelDao;

    /**
     * The map must hold an entry for each of the 29 classes listed below; a missing one makes get
     * return null and the following clone() throw NullPointerException, aborting the whole
     * session. The type decides caching: IdentityScopeType.None leaves each configuration without
     * a cache, while Session caches loaded entities by key.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps db for its own work, such as running a block of calls inside one
        // transaction, so it must be stored before any table is set up.
        super(db);

        // Cloning before initIdentityScope means the configuration in the shared map is never
        // given a cache. For example, two sessions built from the same map each get an empty cache
        // for this table, so neither sees the other's cached objects.
        bankingServiceDaoConfig = daoConfigMap.get(BankingServiceDao.class).clone();
        bankingServiceDaoConfig.initIdentityScope(type);

        accountDetailDaoConfig = daoConfigMap.get(AccountDetailDao.class).clone();
        accountDetailDaoConfig.initIdentityScope(type);

        airlinesNationalityDaoConfig = daoConfigMap.get(AirlinesNationalityDao.class).clone();
        airlinesNationalityDaoConfig.initIdentityScope(type);

        airlinesSectorDaoConfig = daoConfigMap.get(AirlinesSectorDao.class).clone();
        airlinesSectorDaoConfig.initIdentityScope(type);

        bankDetailDaoConfig = daoConfigMap.get(BankDetailDao.class).clone();
        bankDetailDaoConfig.initIdentityScope(type);

        bannerDetailDaoConfig = daoConfigMap.get(BannerDetailDao.class).clone();
        bannerDetailDaoConfig.initIdentityScope(type);

        beneficiaryDetailDaoConfig = daoConfigMap.get(BeneficiaryDetailDao.class).clone();
        beneficiaryDetailDaoConfig.initIdentityScope(type);

        branchDetailDaoConfig = daoConfigMap.get(BranchDetailDao.class).clone();
        branchDetailDaoConfig.initIdentityScope(type);

        cardLessBankDaoConfig = daoConfigMap.get(CardLessBankDao.class).clone();
        cardLessBankDaoConfig.initIdentityScope(type);

        categoryDaoConfig = daoConfigMap.get(CategoryDao.class).clone();
        categoryDaoConfig.initIdentityScope(type);

        cityDetailDaoConfig = daoConfigMap.get(CityDetailDao.class).clone();
        cityDetailDaoConfig.initIdentityScope(type);

        customerDetail2DaoConfig = daoConfigMap.get(CustomerDetail2Dao.class).clone();
        customerDetail2DaoConfig.initIdentityScope(type);

        dateNtimeDetailDaoConfig = daoConfigMap.get(DateNtimeDetailDao.class).clone();
        dateNtimeDetailDaoConfig.initIdentityScope(type);

        favrioteAccountModelDaoConfig = daoConfigMap.get(FavrioteAccountModelDao.class).clone();
        favrioteAccountModelDaoConfig.initIdentityScope(type);

        footerBannerDetailDaoConfig = daoConfigMap.get(FooterBannerDetailDao.class).clone();
        footerBannerDetailDaoConfig.initIdentityScope(type);

        khanePaniCounterDaoConfig = daoConfigMap.get(KhanePaniCounterDao.class).clone();
        khanePaniCounterDaoConfig.initIdentityScope(type);

        loginBannerDetailsDaoConfig = daoConfigMap.get(LoginBannerDetailsDao.class).clone();
        loginBannerDetailsDaoConfig.initIdentityScope(type);

        neaOfficeDaoConfig = daoConfigMap.get(NeaOfficeDao.class).clone();
        neaOfficeDaoConfig.initIdentityScope(type);

        serviceDetailDaoConfig = daoConfigMap.get(ServiceDetailDao.class).clone();
        serviceDetailDaoConfig.initIdentityScope(type);

        shortCodeResponseDaoConfig = daoConfigMap.get(ShortCodeResponseDao.class).clone();
        shortCodeResponseDaoConfig.initIdentityScope(type);

        smsTokenDetailsDaoConfig = daoConfigMap.get(SmsTokenDetailsDao.class).clone();
        smsTokenDetailsDaoConfig.initIdentityScope(type);

        stateDetailDaoConfig = daoConfigMap.get(StateDetailDao.class).clone();
        stateDetailDaoConfig.initIdentityScope(type);

        tokenResponseDaoConfig = daoConfigMap.get(TokenResponseDao.class).clone();
        tokenResponseDaoConfig.initIdentityScope(type);

        savedPaymentModelDaoConfig = daoConfigMap.get(SavedPaymentModelDao.class).clone();
        savedPaymentModelDaoConfig.initIdentityScope(type);

        verifyResponseDaoConfig = daoConfigMap.get(VerifyResponseDao.class).clone();
        verifyResponseDaoConfig.initIdentityScope(type);

        walletDetailDaoConfig = daoConfigMap.get(WalletDetailDao.class).clone();
        walletDetailDaoConfig.initIdentityScope(type);

        noticeDetailDaoConfig = daoConfigMap.get(NoticeDetailDao.class).clone();
        noticeDetailDaoConfig.initIdentityScope(type);

        dataPackPackageDaoConfig = daoConfigMap.get(DataPackPackageDao.class).clone();
        dataPackPackageDaoConfig.initIdentityScope(type);

        remimderModelDaoConfig = daoConfigMap.get(RemimderModelDao.class).clone();
        remimderModelDaoConfig.initIdentityScope(type);

        // Construction waits until every configuration has its scope, because the greenDAO base
        // class reads the identity scope from the configuration when it is constructed; a scope
        // set on a configuration afterwards would not be picked up. Passing this lets each object
        // reach its owning session.
        bankingServiceDao = new BankingServiceDao(bankingServiceDaoConfig, this);
        accountDetailDao = new AccountDetailDao(accountDetailDaoConfig, this);
        airlinesNationalityDao = new AirlinesNationalityDao(airlinesNationalityDaoConfig, this);
        airlinesSectorDao = new AirlinesSectorDao(airlinesSectorDaoConfig, this);
        bankDetailDao = new BankDetailDao(bankDetailDaoConfig, this);
        bannerDetailDao = new BannerDetailDao(bannerDetailDaoConfig, this);
        beneficiaryDetailDao = new BeneficiaryDetailDao(beneficiaryDetailDaoConfig, this);
        branchDetailDao = new BranchDetailDao(branchDetailDaoConfig, this);
        cardLessBankDao = new CardLessBankDao(cardLessBankDaoConfig, this);
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        cityDetailDao = new CityDetailDao(cityDetailDaoConfig, this);
        customerDetail2Dao = new CustomerDetail2Dao(customerDetail2DaoConfig, this);
        dateNtimeDetailDao = new DateNtimeDetailDao(dateNtimeDetailDaoConfig, this);
        favrioteAccountModelDao = new FavrioteAccountModelDao(favrioteAccountModelDaoConfig, this);
        footerBannerDetailDao = new FooterBannerDetailDao(footerBannerDetailDaoConfig, this);
        khanePaniCounterDao = new KhanePaniCounterDao(khanePaniCounterDaoConfig, this);
        loginBannerDetailsDao = new LoginBannerDetailsDao(loginBannerDetailsDaoConfig, this);
        neaOfficeDao = new NeaOfficeDao(neaOfficeDaoConfig, this);
        serviceDetailDao = new ServiceDetailDao(serviceDetailDaoConfig, this);
        shortCodeResponseDao = new ShortCodeResponseDao(shortCodeResponseDaoConfig, this);
        smsTokenDetailsDao = new SmsTokenDetailsDao(smsTokenDetailsDaoConfig, this);
        stateDetailDao = new StateDetailDao(stateDetailDaoConfig, this);
        tokenResponseDao = new TokenResponseDao(tokenResponseDaoConfig, this);
        savedPaymentModelDao = new SavedPaymentModelDao(savedPaymentModelDaoConfig, this);
        verifyResponseDao = new VerifyResponseDao(verifyResponseDaoConfig, this);
        walletDetailDao = new WalletDetailDao(walletDetailDaoConfig, this);
        noticeDetailDao = new NoticeDetailDao(noticeDetailDaoConfig, this);
        dataPackPackageDao = new DataPackPackageDao(dataPackPackageDaoConfig, this);
        remimderModelDao = new RemimderModelDao(remimderModelDaoConfig, this);

        // registerDao maps an entity class to its data access object; the base session's generic
        // insert, load, update and delete calls look up the object by the entity's class. A class
        // left out of this list makes those session-level calls fail for its entities, though its
        // own getter still works. For example, inserting a FavrioteAccountModel through the
        // session routes to favrioteAccountModelDao.
        registerDao(BankingService.class, bankingServiceDao);
        registerDao(AccountDetail.class, accountDetailDao);
        registerDao(AirlinesNationality.class, airlinesNationalityDao);
        registerDao(AirlinesSector.class, airlinesSectorDao);
        registerDao(BankDetail.class, bankDetailDao);
        registerDao(BannerDetail.class, bannerDetailDao);
        registerDao(BeneficiaryDetail.class, beneficiaryDetailDao);
        registerDao(BranchDetail.class, branchDetailDao);
        registerDao(CardLessBank.class, cardLessBankDao);
        registerDao(Category.class, categoryDao);
        registerDao(CityDetail.class, cityDetailDao);
        registerDao(CustomerDetail2.class, customerDetail2Dao);
        registerDao(DateNtimeDetail.class, dateNtimeDetailDao);
        registerDao(FavrioteAccountModel.class, favrioteAccountModelDao);
        registerDao(FooterBannerDetail.class, footerBannerDetailDao);
        registerDao(KhanePaniCounter.class, khanePaniCounterDao);
        registerDao(LoginBannerDetails.class, loginBannerDetailsDao);
        registerDao(NeaOffice.class, neaOfficeDao);
        registerDao(ServiceDetail.class, serviceDetailDao);
        registerDao(ShortCodeResponse.class, shortCodeResponseDao);
        registerDao(SmsTokenDetails.class, smsTokenDetailsDao);
        registerDao(StateDetail.class, stateDetailDao);
        registerDao(TokenResponse.class, tokenResponseDao);
        registerDao(SavedPaymentModel.class, savedPaymentModelDao);
        registerDao(VerifyResponse.class, verifyResponseDao);
        registerDao(WalletDetail.class, walletDetailDao);
        registerDao(NoticeDetail.class, noticeDetailDao);
        registerDao(DataPackPackage.class, dataPackPackageDao);
        registerDao(RemimderModel.class, remimderModelDao);
    }

    /**
     * Empties the cached entities of every table's identity scope; rows in the database are left
     * as they are. After the call, loading a row builds a fresh object instead of returning one
     * handed out earlier, so changes made to old instances are no longer seen by new reads. With
     * IdentityScopeType.None there is no cache to empty and each call has no effect.
     */
    public void clear() {
        bankingServiceDaoConfig.clearIdentityScope();
        accountDetailDaoConfig.clearIdentityScope();
        airlinesNationalityDaoConfig.clearIdentityScope();
        airlinesSectorDaoConfig.clearIdentityScope();
        bankDetailDaoConfig.clearIdentityScope();
        bannerDetailDaoConfig.clearIdentityScope();
        beneficiaryDetailDaoConfig.clearIdentityScope();
        branchDetailDaoConfig.clearIdentityScope();
        cardLessBankDaoConfig.clearIdentityScope();
        categoryDaoConfig.clearIdentityScope();
        cityDetailDaoConfig.clearIdentityScope();
        customerDetail2DaoConfig.clearIdentityScope();
        dateNtimeDetailDaoConfig.clearIdentityScope();
        favrioteAccountModelDaoConfig.clearIdentityScope();
        footerBannerDetailDaoConfig.clearIdentityScope();
        khanePaniCounterDaoConfig.clearIdentityScope();
        loginBannerDetailsDaoConfig.clearIdentityScope();
        neaOfficeDaoConfig.clearIdentityScope();
        serviceDetailDaoConfig.clearIdentityScope();
        shortCodeResponseDaoConfig.clearIdentityScope();
        smsTokenDetailsDaoConfig.clearIdentityScope();
        stateDetailDaoConfig.clearIdentityScope();
        tokenResponseDaoConfig.clearIdentityScope();
        savedPaymentModelDaoConfig.clearIdentityScope();
        verifyResponseDaoConfig.clearIdentityScope();
        walletDetailDaoConfig.clearIdentityScope();
        noticeDetailDaoConfig.clearIdentityScope();
        dataPackPackageDaoConfig.clearIdentityScope();
        remimderModelDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single instance built in the constructor, so all callers of one
     * session share one object and its identity cache for that table.
     */
    public BankingServiceDao getBankingServiceDao() {
        return bankingServiceDao;
    }

    public AccountDetailDao getAccountDetailDao() {
        return accountDetailDao;
    }

    public AirlinesNationalityDao getAirlinesNationalityDao() {
        return airlinesNationalityDao;
    }

    public AirlinesSectorDao getAirlinesSectorDao() {
        return airlinesSectorDao;
    }

    public BankDetailDao getBankDetailDao() {
        return bankDetailDao;
    }

    public BannerDetailDao getBannerDetailDao() {
        return bannerDetailDao;
    }

    public BeneficiaryDetailDao getBeneficiaryDetailDao() {
        return beneficiaryDetailDao;
    }

    public BranchDetailDao getBranchDetailDao() {
        return branchDetailDao;
    }

    public CardLessBankDao getCardLessBankDao() {
        return cardLessBankDao;
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public CityDetailDao getCityDetailDao() {
        return cityDetailDao;
    }

    public CustomerDetail2Dao getCustomerDetail2Dao() {
        return customerDetail2Dao;
    }

    public DateNtimeDetailDao getDateNtimeDetailDao() {
        return dateNtimeDetailDao;
    }

    public FavrioteAccountModelDao getFavrioteAccountModelDao() {
        return favrioteAccountModelDao;
    }

    public FooterBannerDetailDao getFooterBannerDetailDao() {
        return footerBannerDetailDao;
    }

    public KhanePaniCounterDao getKhanePaniCounterDao() {
        return khanePaniCounterDao;
    }

    public LoginBannerDetailsDao getLoginBannerDetailsDao() {
        return loginBannerDetailsDao;
    }

    public NeaOfficeDao getNeaOfficeDao() {
        return neaOfficeDao;
    }

    public ServiceDetailDao getServiceDetailDao() {
        return serviceDetailDao;
    }

    public ShortCodeResponseDao getShortCodeResponseDao() {
        return shortCodeResponseDao;
    }

    public SmsTokenDetailsDao getSmsTokenDetailsDao() {
        return smsTokenDetailsDao;
    }

    public StateDetailDao getStateDetailDao() {
        return stateDetailDao;
    }

    public TokenResponseDao getTokenResponseDao() {
        return tokenResponseDao;
    }

    public SavedPaymentModelDao getSavedPaymentModelDao() {
        return savedPaymentModelDao;
    }

    public VerifyResponseDao getVerifyResponseDao() {
        return verifyResponseDao;
    }

    public WalletDetailDao getWalletDetailDao() {
        return walletDetailDao;
    }

    public NoticeDetailDao getNoticeDetailDao() {
        return noticeDetailDao;
    }

    public DataPackPackageDao getDataPackPackageDao() {
        return dataPackPackageDao;
    }

    public RemimderModelDao getRemimderModelDao() {
        return remimderModelDao;
    }

}
