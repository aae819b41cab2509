package com.nornerix.mbankcore.utility;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.BranchDetailDao;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Static helpers shared by the screens: network state, auth header, error bodies, dialogs,
 * spinners, contacts, dates and formatting.
 */
public class Utility {

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String COUNTRY_CODE = "977";

    public interface DialogInteractionListener {
        void onPositiveButtonClicked(MaterialDialog dialog);

        void onNegativeButtonClicked(MaterialDialog dialog);
    }

    public interface DialogOkClickListener {
        void onOKClicked();
    }

    public static boolean isNetworkConnected() {
        MoboScanApplication application = MoboScanApplication.get();
        if (application == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Builds the Authorization header value, e.g. "Bearer 6f1c...", from the stored token type and
     * access token. A missing token type is taken as bearer.
     */
    public static String getToken(TokenResponse tokenResponse) {
        String tokenType = tokenResponse.getTokenType();
        if (TextUtils.isEmpty(tokenType)) {
            tokenType = "Bearer";
        } else {
            tokenType = tokenType.substring(0, 1).toUpperCase(Locale.ENGLISH) + tokenType.substring(1);
        }
        return tokenType + " " + tokenResponse.getAccessToken();
    }

    /**
     * Reads the error body, leaving it unread for the caller's fallback, and converts it with the
     * Retrofit instance: an OAuth error body ("error_description", or "error" without "message")
     * becomes an OauthError, any other JSON object an ErrorResponse. Returns null when there is no
     * body or it is not a JSON object.
     */
    public static Object getErrorObjectFromResponse(Response<?> response, Retrofit retrofit) {
        ResponseBody errorBody = response.errorBody();
        if (errorBody == null) {
            return null;
        }
        try {
            MediaType mediaType = errorBody.contentType();
            String body = errorBody.source().peek().readUtf8();
            JsonElement element = JsonParser.parseString(body);
            if (!element.isJsonObject()) {
                return null;
            }
            JsonObject object = element.getAsJsonObject();
            if (object.has("error_description") || (object.has("error") && !object.has("message"))) {
                return convert(retrofit, OauthError.class, mediaType, body);
            }
            return convert(retrofit, ErrorResponse.class, mediaType, body);
        } catch (IOException | JsonParseException | IllegalStateException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static <T> T convert(Retrofit retrofit, Class<T> type, MediaType mediaType, String body) throws IOException {
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);
        return converter.convert(ResponseBody.create(mediaType, body));
    }

    /**
     * The message of an error body: "message", else "error_description", else the raw text.
     */
    public static String getErrorMessage(ResponseBody body) {
        if (body == null) {
            return "Something went wrong. Please try again.";
        }
        String text;
        try {
            text = body.string();
        } catch (IOException e) {
            return "Something went wrong. Please try again.";
        }
        try {
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                if (object.has("message") && !object.get("message").isJsonNull()) {
                    return object.get("message").getAsString();
                }
                if (object.has("error_description") && !object.get("error_description").isJsonNull()) {
                    return object.get("error_description").getAsString();
                }
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            e.printStackTrace();
        }
        return text;
    }

    public static MaterialDialog showInfoDialog(Context context, String title, String message) {
        return new MaterialDialog.Builder(context)
                .title(title != null ? title : "")
                .content(message != null ? message : "")
                .positiveText("OK")
                .show();
    }

    public static MaterialDialog showInfoDialogNew(Context context, String title, String message) {
        return new MaterialDialog.Builder(context)
                .title(title != null ? title : "")
                .content(message != null ? message : "")
                .positiveText("OK")
                .cancelable(false)
                .show();
    }

    /**
     * Like showInfoDialogNew, and OK also calls the listener.
     */
    public static MaterialDialog showInfoDialogNewWithListener(Context context, String title, String message, final DialogOkClickListener listener) {
        return new MaterialDialog.Builder(context)
                .title(title != null ? title : "")
                .content(message != null ? message : "")
                .positiveText("OK")
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (listener != null) {
                            listener.onOKClicked();
                        }
                    }
                })
                .show();
    }

    public static MaterialDialog showAirlineDialog(Context context, String title, String message, String positiveText,
                                                   String negativeText, final DialogInteractionListener listener) {
        return new MaterialDialog.Builder(context)
                .title(title != null ? title : "")
                .content(message != null ? message : "")
                .positiveText(positiveText)
                .negativeText(negativeText)
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        listener.onPositiveButtonClicked(dialog);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        listener.onNegativeButtonClicked(dialog);
                    }
                })
                .show();
    }

    /**
     * Shows the non-cancelable progress dialog fragment on the activity and returns it, so the
     * caller can dismiss it later.
     */
    public static CustomProgressDialogFragment showCustomDialog(AppCompatActivity activity) {
        CustomProgressDialogFragment dialogFragment = new CustomProgressDialogFragment();
        dialogFragment.show(activity.getSupportFragmentManager(), CustomProgressDialogFragment.class.getSimpleName());
        return dialogFragment;
    }

    public static MaterialDialog showProgressDialog(Context context, String title, String message) {
        return new MaterialDialog.Builder(context)
                .title(title != null ? title : "")
                .content(message != null ? message : "")
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    /**
     * Tints the image with the colour resource.
     */
    public static void changeDrawableColor(Context context, ImageView imageView, int colorRes) {
        if (imageView == null) {
            return;
        }
        imageView.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN);
    }

    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (on) {
            params.flags |= bits;
        } else {
            params.flags &= ~bits;
        }
        window.setAttributes(params);
    }

    /**
     * A password input switches its hint to a monospace face; this puts the app font back on the
     * layout and its edit text.
     */
    public static void applyHintTypeFaceCorrection(TextInputLayout textInputLayout, Context context) {
        if (textInputLayout == null) {
            return;
        }
        Typeface typeface = getDefaultTypeface(context);
        textInputLayout.setTypeface(typeface);
        if (textInputLayout.getEditText() != null) {
            textInputLayout.getEditText().setTypeface(typeface);
        }
    }

    public static void applyHintTypeFaceCorrection(EditText editText, Context context) {
        if (editText == null) {
            return;
        }
        editText.setTypeface(getDefaultTypeface(context));
    }

    /**
     * The font at Constant.DEFAULT_FONT_PATH in the assets, or the system default when the asset
     * is absent.
     */
    public static Typeface getDefaultTypeface(Context context) {
        try {
            return Typeface.createFromAsset(context.getAssets(), Constant.DEFAULT_FONT_PATH);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }

    /**
     * Clears the stored token, marks the session expired and opens the login screen on a new task.
     */
    public static void logOutUser(Context context) {
        MoboScanApplication application = MoboScanApplication.get();
        if (application != null && application.getDaoSession() != null) {
            application.getDaoSession().getTokenResponseDao().deleteAll();
        }
        TmkSharedPreferences preferences = new TmkSharedPreferences(context);
        preferences.setTokenExpired(true);
        // The bank ends the user's tokens too; its answer changes nothing here.
        NetworkUtil.getInstance().getRetrofit().create(NetworkService.class)
                .deleteOauth(Constant.CLIENT_ID + preferences.getUsername()).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * The fields of a Gson-annotated object as name/value strings. Nested objects and arrays are
     * kept as their JSON text, and null fields are left out.
     */
    public static HashMap<String, String> pojo2Map(Object object) {
        HashMap<String, String> map = new HashMap<>();
        if (object == null) {
            return map;
        }
        JsonElement element = new Gson().toJsonTree(object);
        if (!element.isJsonObject()) {
            return map;
        }
        for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            if (value == null || value.isJsonNull()) {
                continue;
            }
            map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return map;
    }

    /**
     * Rounds the chart maximum up to the next step of its size class: steps of 100 up to 1000,
     * 1000 up to 10000, 10000 up to 100000 and 100000 above, e.g. "4568" gives "5000".
     */
    public static String compareMaxValueAndReturnMax(String maxValue) {
        double value;
        try {
            value = Double.parseDouble(maxValue);
        } catch (NumberFormatException | NullPointerException e) {
            value = 0;
        }
        if (value <= 0) {
            return "100";
        }
        double step;
        if (value <= 1000) {
            step = 100;
        } else if (value <= 10000) {
            step = 1000;
        } else if (value <= 100000) {
            step = 10000;
        } else {
            step = 100000;
        }
        long max = (long) (Math.ceil(value / step) * step);
        return String.valueOf(max);
    }

    public static void setValueToSpinner(Context context, Spinner spinner, String[] values, String selectedValue) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        if (selectedValue != null) {
            for (int i = 0; i < values.length; i++) {
                if (selectedValue.equals(values[i])) {
                    spinner.setSelection(i);
                    break;
                }
            }
        }
    }

    public static String getValueFromSpinner(Spinner spinner) {
        Object item = spinner.getSelectedItem();
        return item != null ? item.toString() : "";
    }

    /**
     * The first key mapped to the value, or null.
     */
    public static <K, V> K getKey(Map<K, V> map, V value) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (value == null ? entry.getValue() == null : value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * A mobile number without the Nepal country prefix, e.g. "+977-9841234567" gives "9841234567".
     */
    public static String deleteCountry(String number) {
        if (number == null) {
            return "";
        }
        String digits = number.replaceAll("[^0-9+]", "");
        if (digits.startsWith("+")) {
            digits = digits.substring(1);
        }
        if (digits.startsWith("00" + COUNTRY_CODE)) {
            digits = digits.substring(2 + COUNTRY_CODE.length());
        } else if (digits.startsWith(COUNTRY_CODE) && digits.length() > 10) {
            digits = digits.substring(COUNTRY_CODE.length());
        }
        return digits.replace("+", "");
    }

    /**
     * A landline number in national form with its trunk 0, e.g. "+977 1 4123456" gives
     * "014123456".
     */
    public static String deleteCountryforLandline(String number) {
        if (number == null) {
            return "";
        }
        String digits = number.replaceAll("[^0-9+]", "");
        boolean international = digits.startsWith("+") || digits.startsWith("00" + COUNTRY_CODE);
        digits = digits.replace("+", "");
        if (digits.startsWith("00" + COUNTRY_CODE)) {
            digits = digits.substring(2 + COUNTRY_CODE.length());
        } else if (digits.startsWith(COUNTRY_CODE) && (international || digits.length() > 9)) {
            digits = digits.substring(COUNTRY_CODE.length());
        } else {
            return digits;
        }
        return digits.startsWith("0") ? digits : "0" + digits;
    }

    /**
     * The phone number of the contact picked through ACTION_PICK on the phone content URI, or null.
     */
    public static String contactPicked(Intent data, Context context) {
        if (data == null || data.getData() == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(data.getData(), null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                if (numberIndex >= 0) {
                    return cursor.getString(numberIndex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * The phone book as rows with the keys "Name" and "Phone". Empty without READ_CONTACTS.
     */
    public static ArrayList<Map<String, String>> getContactList(Context context) {
        ArrayList<Map<String, String>> contacts = new ArrayList<>();
        if (context == null || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            return contacts;
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
            while (cursor != null && cursor.moveToNext()) {
                Map<String, String> contact = new HashMap<>();
                contact.put("Name", cursor.getString(0));
                contact.put("Phone", cursor.getString(1));
                contacts.add(contact);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return contacts;
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Each word with an upper-case first letter, e.g. "mobile top up" gives "Mobile Top Up".
     */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                startOfWord = true;
                builder.append(c);
            } else if (startOfWord) {
                builder.append(Character.toUpperCase(c));
                startOfWord = false;
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * A copy in the same order with capitalized keys; values are kept as they are.
     */
    public static LinkedHashMap<String, String> capitalizeHashmap(Map<String, String> map) {
        LinkedHashMap<String, String> capitalized = new LinkedHashMap<>();
        if (map == null) {
            return capitalized;
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            capitalized.put(capitalize(entry.getKey()), entry.getValue());
        }
        return capitalized;
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(new Date());
    }

    /**
     * Now as yyyy-MM-dd HH:mm:ss.
     */
    public static String getDate() {
        return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH).format(new Date());
    }

    /**
     * How long ago a yyyy-MM-dd HH:mm:ss time was, e.g. "5 minutes ago"; older than a week gives
     * the date. Text that does not parse is returned as it is.
     */
    public static String dateIntervalToDisplay(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        Date date;
        try {
            date = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH).parse(dateTime);
        } catch (ParseException e) {
            return dateTime;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        long minutes = diff / (60 * 1000);
        long hours = minutes / 60;
        long days = hours / 24;
        if (diff < 0 || minutes < 1) {
            return "Just now";
        } else if (minutes < 60) {
            return minutes + (minutes == 1 ? " minute ago" : " minutes ago");
        } else if (hours < 24) {
            return hours + (hours == 1 ? " hour ago" : " hours ago");
        } else if (days < 7) {
            return days + (days == 1 ? " day ago" : " days ago");
        }
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date);
    }

    /**
     * The Android id of the device, or "" when there is none.
     */
    public static String getDeviceId(Activity activity) {
        String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /**
     * The name of the branch with the code, or "" when the branch is not stored.
     */
    public static String getBranchByCode(DaoSession daoSession, String branchCode) {
        if (daoSession == null || branchCode == null) {
            return "";
        }
        List<BranchDetail> branches = daoSession.getBranchDetailDao().queryBuilder()
                .where(BranchDetailDao.Properties.BranchCode.eq(branchCode)).list();
        if (branches.isEmpty() || branches.get(0).getName() == null) {
            return "";
        }
        return branches.get(0).getName();
    }

    /**
     * Nepal fiscal years (Shrawan to Ashadh, Bikram Sambat), the current one first, each mapped to
     * itself, e.g. "2080/81". The BS year is taken as AD + 57 from mid-July and AD + 56 before.
     */
    public static Map<String, String> getFhysicalYear() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        boolean afterShrawan = month > Calendar.JULY || (month == Calendar.JULY && day >= 16);
        int startYear = year + (afterShrawan ? 57 : 56);
        LinkedHashMap<String, String> fiscalYears = new LinkedHashMap<>();
        for (int i = 0; i < 5; i++) {
            int from = startYear - i;
            String fiscalYear = from + "/" + String.format(Locale.ENGLISH, "%02d", (from + 1) % 100);
            fiscalYears.put(fiscalYear, fiscalYear);
        }
        return fiscalYears;
    }

    /**
     * True when the PIN equals the stored mPIN or the decrypted biometric copy; otherwise shows a
     * toast and returns false.
     */
    public static boolean isValidMPIN(Context context, String mpin) {
        if (TextUtils.isEmpty(mpin)) {
            Toast.makeText(context, "Please enter mPIN", Toast.LENGTH_SHORT).show();
            return false;
        }
        TmkSharedPreferences preferences = new TmkSharedPreferences(context);
        if (mpin.equals(preferences.getMpin())) {
            return true;
        }
        try {
            if (mpin.equals(AESHelper.decrypt(preferences.getMpinForEnableBiometric()))) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(context, "MPin does not match.", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * The app's own external files folder, or its internal files folder when no external storage
     * is mounted.
     */
    public static String getRootDirPath(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = context.getExternalFilesDir(null);
            if (file != null) {
                return file.getAbsolutePath();
            }
        }
        return context.getApplicationContext().getFilesDir().getAbsolutePath();
    }

    /**
     * The last path segment of the URL without query and extension, e.g.
     * "http://host/receipt/abc.pdf?x=1" gives "abc".
     */
    public static String getFileNameFromURL(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * The file at path as a multipart form part with the given field name.
     */
    public static MultipartBody.Part createMultiPartFromString(String path, String name) {
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), requestBody);
    }
}
