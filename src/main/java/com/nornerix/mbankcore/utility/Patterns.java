package com.nornerix.mbankcore.utility;

/**
 * Regular expressions for validating account, card and phone numbers per service; each pattern is
 * anchored with ^ and $, so it must match the whole input, not just a part of it.
 */
public class Patterns  {

    //CDMA Postpaid
    public static final String CDMA_POSTPAID ="^[9][7][5][1|4][0-9]{6}$";

    //CDMA
    public static final String CDMA = "^[9][7][4][1|4][0-9]{6}$";

    //NTC Postpaid
    public static String ntcpostpaid = "^[9][8][5][0-9]{7}$";

    //NTCprepaid
    public static String ntcprepaid="^[9][8]([4|6]|[7|2|9][4])[0-9]{7}$";

    //Smart cell number
    public static String SMARTCELL="^[9](([6][1|2])|[8][8])[0-9]{7}$";

    //Mobile operator number
    public static String MOBILE="^[9]([8|6|7][0|1]|[8|7][2|4|5]|[8][6|8])[0-9]{7}$";

    //UTL operator number
    public static String UTL="^[9][7][2][0-9]{7}$";

    //Nepal Telecom WiMaX
    public static String NTWIMAX="^[1][0][0-9]{7}$";

    //Nepal Telecom ADSL/LL
    public static String NTLANDLINE="^[0]([0-9]{8})$";

    //Nepal Telecom FFTH
    public static String NTFFTH="^[0][1|2][3|4][4][0-9]{5}$";

    //NCELL
    public static String NCELL="^[9][8][0|1|2][0-9]{7}$";
    //Fixed wireless HELLO
    public static String HELLO="^[9][6][3][0-9]{7}$";

    // Specilal Charecters and symbols
    public static String SPECIALCHARACTER="#?!@$%^&*-_+/=,.'";

    //DishHome card ID
    public static String DISHHOMECASID="^[0][2][5][0-9]{8}$";

    //DishHome account ID
    public static String DISHHOMEACCOUNTID="^[7][1][9][0-9]{8}$";

    //DishHome chip ID
    public static String DISHHOMECHIPID="^[a-zA-Z0-9]{11}$";

    //Simtv customer id
    public static String SIMTVCUSTOMERID = "^[1][0][0][0][0-9]{6}$";

    //Simtv CAS id
    public static String SIMTVCASID = "^[0][0][0-9]{9}$";

    /**
     * Exactly ten characters: a leading 5 followed by nine digits, e.g. 5012345678 matches while
     * 501234567 does not.
     */
    public static String MEROTV="^[5][0-9]{9}$";



}
