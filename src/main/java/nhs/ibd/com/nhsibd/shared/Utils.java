/*
 * Static helpers shared across the app. They convert date strings between the backend timestamp
 * form, the "yyyy-MM-dd" and "yyyy/MM/dd" forms and display patterns, and they handle view state:
 * error labels, enabling, expand and collapse animations and dp/px sizes. They also manage keys in
 * the AndroidKeyStore, do AES encryption with keys read from the app's encrypted preferences,
 * schedule repeating alarms, and read and write the plain "spStorage" preferences. Most parsers
 * catch ParseException and return null, the current time or a placeholder, so callers must handle
 * those results. The static SimpleDateFormat fields are shared state, and SimpleDateFormat is not
 * thread-safe, so methods using them should run on one thread.
 */
package nhs.ibd.com.nhsibd.shared;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

import nhs.ibd.com.nhsibd.DataTypes.calpro.CalproResult;
import nhs.ibd.com.nhsibd.R;

/**
 * Utils class. Contains several frequently used methods to do many things like:
 * <ul>
 * <li>Parse Url</li>
 * <li>Format string content</li>
 * <li>Parse dates</li>
 * <li>and etc..</li>
 * </ul>
 */
@SuppressLint("SimpleDateFormat")
public class Utils {
    /**
     * 'T' and 'Z' are quoted literals, so parsing reads no zone from the text. The wall-clock
     * value is taken in the formatter's time zone, which is the device zone unless it is set, as
     * in getDateFormatForFeeds.
     */
    public static String BACKEND_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * These patterns are public, static and not final, so reassigning one changes the behaviour of
     * every method that reads it.
     */
    public static String CARE_PLAN_FORMAT = "d MMM";
    public static String DEFAULT_FORMAT = "yyyy/MM/dd";

    public static String DEFAULT_BACKEND_FORMAT = "yyyy-MM-dd";
    /**
     * Created once at class load with the device's default locale and time zone. They are used by
     * formatBackendDate, formatFrontEndDate and formatBackendDateForAppointment.
     */
    public static SimpleDateFormat backendDateFormat = new SimpleDateFormat(DEFAULT_BACKEND_FORMAT);
    public static SimpleDateFormat correctDateFormat = new SimpleDateFormat(DEFAULT_FORMAT);
    public static SimpleDateFormat yearDateFormat = new SimpleDateFormat("yyyy");
    public static SimpleDateFormat monthDateFormatter = new SimpleDateFormat("MMM");
    public static SimpleDateFormat dayOfWeekFormatter = new SimpleDateFormat("EEE");
    public static SimpleDateFormat dayFormatter = new SimpleDateFormat("dd");

    /**
     * Formats the current instant with the given pattern in the default locale and zone. An
     * invalid pattern throws IllegalArgumentException from the constructor.
     */
    public static String getTodayDate(String format) {
        Date todayDate = Calendar.getInstance().getTime();
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(todayDate);
    }

    /**
     * Cuts the last six characters, such as a "+01:00" offset, and appends ".000Z" so the rest
     * fits BACKEND_DATE_TIME_FORMAT. "…T10:15:30+01:00" becomes "…T10:15:30.000Z". The offset is
     * dropped and the time is read in the device zone. Input shorter than six characters throws
     * StringIndexOutOfBoundsException, which is not caught. Text that fails to parse gives null.
     */
    public static Date getDateFormatDate(String date_time) {
        SimpleDateFormat crunchifyFormat = new SimpleDateFormat(Utils.BACKEND_DATE_TIME_FORMAT);
        Date date1 = null;
        try {
            String str = date_time.substring(0, date_time.length() - 6) + ".000Z";
            date1 = crunchifyFormat.parse(str);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date1;
    }

    /**
     * Only the last six characters are cut and nothing is appended, so what remains must already
     * end in ".SSSZ" style milliseconds and a literal Z. Otherwise parsing fails and null is
     * returned.
     */
    public static Date getDateFormatDateFromGooglePlay(String date_time) {
        SimpleDateFormat crunchifyFormat = new SimpleDateFormat(Utils.BACKEND_DATE_TIME_FORMAT);
        Date date1 = null;
        try {
            String str = date_time.substring(0, date_time.length() - 6);
            date1 = crunchifyFormat.parse(str);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date1;
    }

    /**
     * Formats now in UTC to whole seconds, then parses that text back in the device zone. The
     * returned Date therefore holds UTC wall-clock time as if it were local time. At UTC+1 and
     * 10:00:07.500 local, the text reads "…09:00:07" and parses to 09:00:07 local. Milliseconds
     * are lost.
     */
    public static Date getCurrenTimeInUTC() {
        Date date = new Date();
        SimpleDateFormat dateFormatLocal = new SimpleDateFormat(
                "dd-MM-yyyy HH:mm:ss");
        dateFormatLocal.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat dateFormatGmt = new SimpleDateFormat(
                "dd-MM-yyyy HH:mm:ss");
        System.out.println("UTC Time is: " + dateFormatLocal.format(date));
        Date date2 = null;
        try {
            date2 = dateFormatGmt.parse(dateFormatLocal.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date2;
    }

    /**
     * Normalizes the input the same way as getDateFormatDate, then formats it with dateformate in
     * the default locale. With isUpperCase, "MMM" output such as "Mar" becomes "MAR". A parse
     * failure returns null.
     */
    public static String changeDateFormatDate(String date_time, String dateformate, boolean isUpperCase) {
        String str = date_time.substring(0, date_time.length() - 6) + ".000Z";
        String str1 = null;
        SimpleDateFormat crunchifyFormat = new SimpleDateFormat(Utils.BACKEND_DATE_TIME_FORMAT);
        Date date1 = null;
        try {
            date1 = crunchifyFormat.parse(str);
            SimpleDateFormat dateValue = new SimpleDateFormat(dateformate);
            str1 = dateValue.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return isUpperCase && str1 != null ? str1.toUpperCase() : str1;
    }

    /**
     * Subtracts weeks × 604,800,000 ms. The (long) cast makes the product long arithmetic, because
     * with weeks = 4 it reaches 2,419,200,000, which is past Integer.MAX_VALUE. The shift is a
     * fixed number of milliseconds, so across a daylight-saving change the formatted hour moves by
     * one.
     */
    public static String getweeksBeforeDate(String date_time, String dateformate, int weeks) {
        String str = date_time.substring(0, date_time.length() - 6) + ".000Z";
        String str1 = null;
        SimpleDateFormat crunchifyFormat = new SimpleDateFormat(Utils.BACKEND_DATE_TIME_FORMAT);
        Date date1 = null;
        try {
            date1 = crunchifyFormat.parse(str);

            Date oneWeekBack = new Date(date1.getTime() - ((long) weeks * 7 * 24
                    * 60 * 60 * 1000));
            SimpleDateFormat dateValue = new SimpleDateFormat(dateformate);
            str1 = dateValue.format(oneWeekBack);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return str1;
    }

    /**
     * Same normalization, but the formatter zone is GMT, so the wall-clock digits are read as UTC
     * rather than device time. That makes the result an absolute instant.
     */
    public static Date getDateFormatForFeeds(String date_time) {
        String str = date_time.substring(0, date_time.length() - 6) + ".000Z";
        SimpleDateFormat crunchifyFormat = new SimpleDateFormat(Utils.BACKEND_DATE_TIME_FORMAT);
        crunchifyFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date1 = null;
        try {
            date1 = crunchifyFormat.parse(str);
            SimpleDateFormat crunchifyFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateInStringFromat = crunchifyFormat2.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date1;
    }

    /**
     * Locale.US keeps ASCII digits whatever the device locale.
     */
    public static String getdisplayableDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat(DEFAULT_FORMAT, Locale.US);
        return formatter.format(date);
    }

    public static String getCarePlanDueDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        return formatter.format(date);
    }

    /**
     * Gives the "yyyy-MM-dd" form that formatBackendDate and sortByDate parse.
     */
    public static String getSendableDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat(DEFAULT_BACKEND_FORMAT, Locale.US);
        return formatter.format(date);
    }

    /**
     * Parses with the UK-locale pattern "MMM dd, yyyy HH:mm:ss". It first appends ":00" for input
     * given to minutes, then tries the text as given. If both fail and the text starts with "Sep",
     * it rewrites that to "Sept" to match a locale whose short September name is "Sept", then
     * tries as given and with ":00" again. Replace changes every "Sep" in the string. If all
     * attempts fail, the initial new Date() is returned, which is the current time and never null.
     */
    public static Date convertStringtoDateForReminders(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.UK);
        Date newDate = new Date();
        try {
            newDate = sdf.parse(date + ":00");
        } catch (ParseException e0) {
            try {
                newDate = sdf.parse(date);
            } catch (ParseException e) {

                if(date.startsWith("Sep") ){
                    date = date.replace("Sep", "Sept");
                    try {
                        newDate = sdf.parse(date);
                    } catch (ParseException e2) {
                        try {
                            date = date + ":00";
                            newDate = sdf.parse(date);
                        } catch (ParseException e3) {
                            e3.printStackTrace();

                        }

                    }
                }

            }
        }
        return newDate;
    }

    /**
     * A generic parse with a caller-supplied pattern in the default locale and zone. It returns
     * null on ParseException.
     */
    public static Date getDateFormat(String date_time, String format) {
        SimpleDateFormat crunchifyFormat = new SimpleDateFormat(format);
        Date date1 = null;
        try {

            date1 = crunchifyFormat.parse(date_time);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date1;
    }

    /**
     * Starts seven days back and adds one day before each format. The list is the six previous
     * days plus today, oldest first, as "dd/MM".
     */
    public static List<String> getLastsevenDays() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -7);
        List<String> dates = new ArrayList<String>();
        for (int i = 0; i < 7; i++) {
            cal.add(Calendar.DATE, 1);
            dates.add(dateFormat.format(cal.getTime()));
        }
        return dates;
    }

    /**
     * On each match the character is cut and the rest of the string is processed recursively.
     * Every occurrence of c is gone when it returns, and each occurrence adds a stack frame. Null
     * input throws NullPointerException.
     */
    static String removeChar(String str, char c) {
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == c) {
                str = str.substring(0, i) + str.substring(i + 1);
                i--;
                str = removeChar(str, c);
            }
        }
        return str;
    }

    public static final Pattern urlPattern = Pattern.compile(
            "(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)"
                    + "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*"
                    + "[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
            Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);

    /**
     * Needs at least one uppercase letter, one digit and eight or more non-whitespace characters,
     * with no whitespace anywhere. "Abcdefg1" passes. "abcdefg1" fails for lack of an uppercase
     * letter, and "Abc defg1" fails because of the space.
     */
    public static final Pattern PASSWORD_VALIDATION_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*\\d)(\\S){8,}(\\S)*$");

    /**
     * Checks only the form: exactly ten digits, the first of them 1–9. "0123456789" and
     * "123456789" fail. The digits are not checked against each other.
     */
    public static final Pattern NHS_VALIDATION_PATTERN = Pattern.compile("^[1-9]{1}[0-9]{9}$");

    /**
     * Generates an RSA key pair in the AndroidKeyStore only when the alias is absent, so repeat
     * calls keep the first pair. Its certificate is valid from now for one calendar year, with
     * serial number 1. Every exception is caught and discarded, so a failure leaves no key and
     * gives no signal.
     */
    public static void createNewKey(Context globalContext, String alias) {

        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            // Create new key if needed
            if (!keyStore.containsAlias(alias)) {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 1);
                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(globalContext)
                        .setAlias(alias)
                        .setSubject(new X500Principal("CN=Sample Name, O=Android Authority"))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                generator.initialize(spec);

                generator.generateKeyPair();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Formats in the default locale. Use formatDate for the fr/es/UK locale mapping instead.
     */
    public static String changeDateFormat(Date date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    /**
     * If parsing fails, date1 keeps its initial new Date(), so the output is the current time in
     * expectedStringFormat and never null. getCarePlanProblemDateFormatted relies on this method.
     */
    public static String changeDateFormatFromExistingString(String date, String currentStringFormat, String expectedStringFormat) {
        SimpleDateFormat crunchifyFormat = new SimpleDateFormat(currentStringFormat);
        Date date1 = new Date();
        try {
            date1 = crunchifyFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat(expectedStringFormat);

        return sdf.format(date1);

    }

    /**
     * Splits on runs of whitespace and returns the first token that fully matches urlPattern, or
     * null. A message without spaces is tested as one token. A leading space yields an empty first
     * token, which does not match, so the search goes on.
     */
    public static String checkIflinkPresent(String message) {
        String[] parts;
        if (message.contains(" ")) {
            parts = message.split("\\s+");
        } else parts = new String[]{message};
        String link = null;
        for (String item : parts) if (urlPattern.matcher(item).matches()) {
            message.replace(item, "<a href=\"" + item + "\">" + item + "</a> ");
            link = item;
            break;
        }
        return link;
    }

    /**
     * Truncates toward zero, so 129,600,000 ms (1.5 days) gives 1.
     */
    public static long convertLongToDays(long milliseconds) {
        return TimeUnit.MILLISECONDS.toDays(milliseconds);
    }

    /**
     * True only while the fragment is added, not detached, not being removed, and still has an
     * activity and a view. Callers can then reach getActivity() and getView() without a null
     * result.
     */
    public static boolean isSafeFragment(Fragment fragment) {
        return !fragment.isRemoving() &&
                fragment.getActivity() != null &&
                !fragment.isDetached() &&
                fragment.isAdded() &&
                fragment.getView() != null;
    }

    public static boolean isNullOrEmptyString(String string) {
        return (string == null || string.isEmpty());
    }

    public static boolean isNotNullOrEmptyString(String s) {
        return !isNullOrEmptyString(s);
    }

    /**
     * Returns null rather than "" when the view or its text is null. hasTextEntered treats both
     * the same way.
     */
    public static String getEnteredText(TextView textView) {//null safe
        return (textView != null && textView.getText() != null) ? textView.getText().toString() : null;
    }

    public static boolean hasTextEntered(TextView textView) {
        return isNotNullOrEmptyString(getEnteredText(textView));
    }

    /**
     * requireNonNull throws if the system gives no InputMethodManager. The window token comes from
     * the passed view, so that view must be attached for the keyboard to close.
     */
    public static void hideSoftInput(View focusedView) {
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(focusedView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.hideSoftInputFromWindow(focusedView.getWindowToken(),
                0);
    }

    /**
     * Uses "yyyy/MM/dd" with the fr/es/UK locale mapping of formatDate(Date, String).
     */
    public static String formatDate(Date date) {
        return formatDate(date, DEFAULT_FORMAT);
    }

    /**
     * Sorts the list in place, newest first, because of d2.compareTo(d1). A missing or unparseable
     * date sorts after every parsed one, and two such entries count as equal. The comparator owns
     * a single formatter, so the dates are parsed again on each comparison.
     */
    public static void sortByDate(List<CalproResult> files) {
        if (files != null && !files.isEmpty()) {
            Collections.sort(files, new Comparator<CalproResult>() {
                final DateFormat f = new SimpleDateFormat(DEFAULT_BACKEND_FORMAT, Locale.getDefault());

                @Override
                public int compare(CalproResult o1, CalproResult o2) {
                    Date d1 = parseDateTaken(o1);
                    Date d2 = parseDateTaken(o2);
                    if (d1 == null || d2 == null) {
                        return d1 == null ? (d2 == null ? 0 : 1) : -1;
                    }
                    return d2.compareTo(d1);
                }

                // Any exception, including a null date string, is caught and turned into null, so
                // bad entries never abort the sort.
                private Date parseDateTaken(CalproResult result) {
                    try {
                        return f.parse(result.getDateTaken());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            });
        }
    }

    /**
     * With a limit of 10, "Hello, World!" (13 characters) becomes "Hello, " plus "...", which is
     * 10 in all. For limits of 3 or less the text is cut without dots. A negative limit makes
     * substring throw, and null input throws NullPointerException.
     */
    public static String elipsizeString(String value, int characterLimit) {
        String elipsizedText = value;
        if (elipsizedText.length() > characterLimit) { //we need to elipsize
            if (characterLimit > 3)
                elipsizedText = elipsizedText.substring(0, characterLimit - 3) + "...";
            else //limit too small for an ellipsis, just cut the text
                elipsizedText = elipsizedText.substring(0, characterLimit);
        }
        return elipsizedText;
    }

    /**
     * An instance method, so it needs a Utils object. It loads the AndroidKeyStore and lists its
     * aliases, printing any exception.
     */
    public void retrievekey(String KAY_ALIAS) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.aliases();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every alias in the AndroidKeyStore as a new list, in the order the keystore
     * enumerates them.
     */
    public static ArrayList<String> getAllAliasesInTheKeystore() throws KeyStoreException {
        KeyStore keyStore = null;
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.aliases();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String str = keyStore.aliases().hasMoreElements() ? keyStore.aliases().nextElement() : null;

        return Collections.list(keyStore.aliases());
    }


    /**
     * Deletes only the entry named "alias". Keys made by createNewKey under other aliases stay.
     * Errors are printed, not thrown.
     */
    public void deleteKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.aliases();
            String ALIAS = "alias";
            keyStore.deleteEntry(ALIAS);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads "password_key" from the app's encrypted preferences and uses its bytes in the platform
     * default charset as the AES key. Cipher.init then needs 16, 24 or 32 bytes and throws
     * InvalidKeyException for any other length. It throws GeneralSecurityException when the
     * encrypted preferences are unavailable.
     */
    public static SecretKey generateKey() throws GeneralSecurityException {
        if (null == NhsApplication.getInstance().getEncryptedSharedPreferences()) {
            throw new GeneralSecurityException();
        }
        String passwordKey = NhsApplication.getInstance().getEncryptedSharedPreferences().getString("password_key", "PLACEHOLDER_KEY1");
        return new SecretKeySpec(passwordKey.getBytes(), "AES");
    }

    /**
     * Works like generateKey but with "calpro_key", so data encrypted with one key cannot be
     * decrypted with the other.
     */
    public static SecretKey generateCalproKey() throws GeneralSecurityException {
        if (null == NhsApplication.getInstance().getEncryptedSharedPreferences()) {
            throw new GeneralSecurityException();
        }

        String passwordKey = NhsApplication.getInstance().getEncryptedSharedPreferences().getString("calpro_key", "PLACEHOLDER_KEY2");
        return new SecretKeySpec(passwordKey.getBytes(), "AES");
    }

    /**
     * AES in ECB mode with PKCS5 padding over the UTF-8 bytes. No IV is produced, so decryptMsg
     * needs only the same key. Output is padded to the next multiple of 16 bytes: a 5-byte message
     * gives 16 bytes and a 16-byte message gives 32.
     */
    public static byte[] encryptMsg(String message, SecretKey secret) throws
            NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidParameterSpecException, IllegalBlockSizeException,
            BadPaddingException, UnsupportedEncodingException {

        Cipher cipher = null;
        cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secret);

        return cipher.doFinal(message.getBytes("UTF-8"));
    }

    /**
     * The inverse of encryptMsg with the same transformation. Input whose length is not a multiple
     * of 16 gives IllegalBlockSizeException. A wrong key or altered bytes usually end in
     * BadPaddingException.
     */
    public static String decryptMsg(byte[] cipherText, SecretKey secret)
            throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidParameterSpecException, InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException,
            UnsupportedEncodingException, IllegalArgumentException {

        Cipher cipher = null;
        cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secret);

        byte[] encryptedData = cipher.doFinal(cipherText);
        return new String(encryptedData, "UTF-8");

    }

    /**
     * Parses in the default locale, so month names must match the device language, unlike
     * convertStringToDate, which fixes Locale.UK. It returns null if parsing fails.
     */
    public static String convertDatetoString(String formattedDate, String outputformat) {
        SimpleDateFormat crunchifyFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss");
        Date date1 = null;
        try {

            date1 = crunchifyFormat.parse(formattedDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat simpleDateformat = new SimpleDateFormat(outputformat);

        return date1 == null ? null : simpleDateformat.format(date1);

    }

    /**
     * Depth-first recursion, so every nested descendant gets the same enabled state, not just
     * direct children.
     */
    public static void setViewAndChildrenEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                setViewAndChildrenEnabled(child, enabled);
            }
        }
    }

    /**
     * densityDpi / 160 is the scale factor. At 480 dpi it is 3, so 90 px gives 30 dp.
     */
    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return px / (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * The inverse of convertPixelsToDp. At 480 dpi, 30 dp gives 90 px. The result is not rounded.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Tests whether an "HH:mm" time falls strictly inside a window that may cross midnight. With
     * start 22:00, stop 06:00 and current 02:00, the end moves to the next day because it is not
     * after the start. The current time moves to the next day because it is before the start, so
     * it lands inside and the result is true. A time equal to the start gives false. When start
     * equals stop the window is a full day, so any other time gives true. A ParseException gives
     * false.
     */
    public static Boolean getDayDuration(String startTime, String stopTime, String currentTime) {
        Boolean isValid = false;
        try {
            Date startTimeconv = new SimpleDateFormat("HH:mm").parse(startTime);
            Calendar cstart = Calendar.getInstance();
            cstart.setTime(startTimeconv);


            Date endTimeConv = new SimpleDateFormat("HH:mm").parse(stopTime);
            Calendar cend = Calendar.getInstance();
            cend.setTime(endTimeConv);
            //end time is treated as being on the day after the start time when it is not after it
            if (!cend.after(cstart)) {
                cend.add(Calendar.DATE, 1);
            }

            Date currentTimeConv = new SimpleDateFormat("HH:mm").parse(currentTime);
            Calendar ccurr = Calendar.getInstance();
            ccurr.setTime(currentTimeConv);
            if (ccurr.before(cstart)) {
                ccurr.add(Calendar.DATE, 1);
            }

            Date checkTime = ccurr.getTime();
            if (checkTime.after(cstart.getTime()) && checkTime.before(cend.getTime())) {
                isValid = true;
            } else {
                isValid = false;
            }

        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return isValid;

    }

    /**
     * Fixed to Locale.UK. On a parse failure it returns the current time, not null.
     */
    public static Date convertStringToDate(String formattedDate) {
        SimpleDateFormat crunchifyFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.UK);
        Date date1 = new Date();

        try {

            date1 = crunchifyFormat.parse(formattedDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date1;

    }

    /**
     * rootView must contain R.id.inputErrorTextViw. An EditText gets the warning colour on its
     * background tint and text; any other view gets the red-border background. The padding is 5
     * raw pixels, not dp.
     */
    public static void displayTextInputEditTextError(Context context, View rootView, View resourceId, String errormessage) {

        TextView errorTextView = (TextView) rootView.findViewById(R.id.inputErrorTextViw);
        resourceId.setPadding(5, 0, 5, 0);
        if (resourceId instanceof EditText) {
            ColorStateList cs = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.warningcolor));
            EditText editText = (EditText) resourceId;
            editText.setBackgroundTintList(cs);
            editText.setTextColor(ContextCompat.getColor(context, R.color.warningcolor));
        } else
            resourceId.setBackground(context.getResources().getDrawable(R.drawable.rectangle_red_border));
        errorTextView.setText(errormessage);
        rootView.setVisibility(View.VISIBLE);
    }

    /**
     * Casts to EditText, so it undoes only the EditText branch of displayTextInputEditTextError. A
     * non-EditText throws ClassCastException. The padding set on display is kept.
     */
    public static void hideTextInputEditTextError(Context context, View resourceId, View rootView) {
        EditText editText = (EditText) resourceId;
        editText.setTextColor(ContextCompat.getColor(context, R.color.blacktext));

        rootView.setVisibility(View.GONE);


        editText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tabindicatorcircle)));
    }

    /**
     * Only the message text and rootView visibility change; the input's look is left as it is.
     */
    public static void displayEditTextError(Context context, View rootView, View inputView, String errormessage) {
        TextView errorTextView = (TextView) rootView.findViewById(R.id.inputErrorTextViw);

        errorTextView.setText(errormessage);
        rootView.setVisibility(View.VISIBLE);
    }

    /**
     * Always resets the input to the gray rounded background, whatever it showed before.
     */
    public static void hideEditTextError(Context context, View resourceId, View rootView) {
        rootView.setVisibility(View.GONE);
        resourceId.setBackground(ContextCompat.getDrawable(context, R.drawable.cti_rounded_gray));
    }

    /**
     * The container is made visible before the lookup. If the text view is missing, the exception
     * is printed and the container stays visible with its old text.
     */
    public static void showInputError(View rootView, String errorMessage) {
        rootView.setVisibility(View.VISIBLE);
        try {
            TextView errorTextView = (TextView) rootView.findViewById(R.id.inputErrorTextViw);
            errorTextView.setText(errorMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideInputError(View rootView) {
        rootView.setVisibility(View.GONE);
    }

    /**
     * Converts "yyyy-MM-dd" to "yyyy/MM/dd" with the shared formatters. On failure it returns the
     * "Select Date" label, so the result can go straight onto a date field.
     */
    public static String formatBackendDate(String backendDateString) {
        String outputString = "Select Date";

        try {
            Date date = backendDateFormat.parse(backendDateString);
            outputString = correctDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outputString;
    }

    /**
     * The reverse of formatBackendDate, with the same "Select Date" fallback. It is private and
     * needs an instance.
     */
    private String formatFrontEndDate(String frontEndDateString) {
        String outputString = "Select Date";

        try {
            Date date = correctDateFormat.parse(frontEndDateString);
            outputString = backendDateFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outputString;
    }

    /**
     * Returns only the four-digit year of a "yyyy-MM-dd" string, or "Select Date" on failure.
     */
    public static String formatBackendDateForAppointment(String backendDateString) {
        String outputString = "Select Date";

        try {
            Date date = backendDateFormat.parse(backendDateString);
            outputString = yearDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outputString;
    }

    /**
     * The (int) cast truncates: at density 1.5, 3 dp is 4.5 px, which becomes 4.
     */
    public static int convertdptoPx(Context context, float dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * The pattern passed as outputformat is used for parsing, not output. On failure the current
     * time is returned.
     */
    public static Date convertStringToDate(String formattedDate, String outputformat) {
        SimpleDateFormat crunchifyFormat = new SimpleDateFormat(outputformat);
        Date date1 = new Date();

        try {

            date1 = crunchifyFormat.parse(formattedDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date1;

    }

    /**
     * Uses system resources, so no Context is needed.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Copies the raw resource as UTF-8 in 1,024-character chunks into a string. On an IOException
     * it returns whatever was read before the error. The stream is closed in finally in every
     * case.
     */
    public static String readjsonfile(Context context, int ID) {
        InputStream stream = context.getResources().openRawResource(ID);

        Writer writer = new StringWriter();

        char[] readBuffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            int n;
            while ((n = reader.read(readBuffer)) != -1) {
                writer.write(readBuffer, 0, n);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return writer.toString();
    }


    public static void openAppRating(Context context) {
        String appPackageName = context.getPackageName();
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));

        // find all applications able to handle our rateIntent
        final List<ResolveInfo> otherApps = context.getPackageManager().queryIntentActivities(rateIntent, 0);
        for (ResolveInfo otherApp : otherApps) {
            // look for Google Play application
            if (otherApp.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {

                ActivityInfo otherAppActivity = otherApp.activityInfo;
                ComponentName componentName = new ComponentName(
                        otherAppActivity.applicationInfo.packageName,
                        otherAppActivity.name
                );
                // make sure it does NOT open in the stack of your activity
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // task reparenting if needed
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                // if the Google Play was already open in a search result
                //  this make sure it still go to the app page you requested
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // this make sure only the Google Play app is allowed to
                // intercept the intent
                rateIntent.setComponent(componentName);
                context.startActivity(rateIntent);
                break;

            }
        }
    }

    /**
     * "abcdef" gives "def" and "abc" gives itself. Shorter words throw IllegalArgumentException
     * and null throws NullPointerException.
     */
    public static String getlast3char(String word) {
        if (word.length() == 3) {
            return word;
        }
        if (word.length() > 3) {
            return word.substring(word.length() - 3, word.length());
        } else {
            throw new IllegalArgumentException("word has less than 3 characters!");
        }
    }

    /**
     * Only the text2 part is clickable, since the span runs from text1.length() to the end. An
     * empty text2 gives a zero-length span. A TextView must use LinkMovementMethod for
     * ClickableSpan clicks to fire.
     */
    public static SpannableString createSpannableLinkFromText(String text1, final String text2, final View.OnClickListener listener) {
        SpannableString spannableString = new SpannableString(text1 + text2);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }
        };
        spannableString.setSpan(clickableSpan, text1.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Each "*" is doubled so that "*b*" becomes "**b**" for the pattern, which pairs markers
     * non-greedily. For "a *b* c", the match "**b**" covers indices 2–7 and gets bold and 1.2×
     * size. The later loop strips the markers, leaving "a b c" with "b" styled. An unpaired "*"
     * stays in the text as "**".
     */
    public static SpannableStringBuilder getSpannableBoldString(String text) {
        String replaced = text.replace("*", "**");
        Pattern pattern = Pattern.compile("(\\*\\*)(.*?)(\\*\\*)");
        Matcher matcher = pattern.matcher(replaced);
        SpannableStringBuilder str = new SpannableStringBuilder(replaced);

        List<StyleSpan> boldspans = new ArrayList<StyleSpan>();
        while (matcher.find()) {
            StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
            str.setSpan(sizeSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(boldStyle, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            boldspans.add(boldStyle);
        }

        // The start is removed first and the end is read again afterwards, because the first
        // delete shifts the span end back by two.
        for (StyleSpan span : boldspans) {
            str.replace(str.getSpanStart(span), str.getSpanStart(span) + 2, "");
            str.replace(str.getSpanEnd(span) - 2, str.getSpanEnd(span), "");
        }

        return str;
    }

    /**
     * The bitmap uses the drawable's intrinsic size. A drawable without one reports -1, and
     * createBitmap then throws IllegalArgumentException.
     */
    public static Bitmap getBitmap(VectorDrawable vectorDrawable) {
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * Callers must use the returned drawable, since the tint is applied to the wrapper.
     */
    public static Drawable setTint(Drawable d, int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(d);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    /**
     * Measures the view's full height, then starts it at 1 px and makes it visible. It animates
     * for 800 ms with an overshoot, so the height briefly passes the target. At the end the height
     * goes back to WRAP_CONTENT, so later content changes still resize the view.
     */
    public static void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        ValueAnimator a = ValueAnimator.ofInt(1, targetHeight);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                v.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                v.requestLayout();
            }
        });
        a.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        a.setDuration(800);
        a.setInterpolator(new OvershootInterpolator());
        a.start();
    }

    /**
     * Animates from the current laid-out height to targetHeight. Visibility is not changed, and
     * the fixed height stays after the animation ends.
     */
    public static void collapse(final View v, int duration, int targetHeight) {
        int prevHeight = v.getHeight();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                v.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                v.requestLayout();
            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    /**
     * Format date
     *
     * @param date   date to be formatted
     * @param format format desired
     * @return date formatted
     */
    public static String formatDate(Date date, String format) {

        // Both branches map the device language to a locale: "fr" to France, "es" to Spain,
        // anything else to the UK, so a German device gets English names. From API 26 the pattern
        // goes through java.time's DateTimeFormatter in the system zone. Some letters differ from
        // SimpleDateFormat; "u" is a year there but a day-of-week number in SimpleDateFormat. Each
        // call logs to standard output.
        if (Build.VERSION.SDK_INT >= 26) {//Check if Version Build.VERSION_CODES.O
        System.out.println("Locale: " + Locale.getDefault());
        System.out.println("Locale Language: " + Locale.getDefault().getLanguage());
        Locale currentLocale = Locale.getDefault();
        String languageCode = currentLocale.getLanguage();
        Locale userLocale;
        if ("fr".equals(languageCode)) {
            userLocale = Locale.FRANCE;
        } else if ("es".equals(languageCode)) {
            userLocale = new Locale("es", "ES");
        } else {
            userLocale = Locale.UK;
        }
        System.out.println("Selected Language: " + userLocale);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(format, userLocale);
        return formatter.format(ZonedDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault()));
        }
        // Below API 26, SimpleDateFormat is used in the default zone, with the same locale
        // mapping.
        System.out.println("Locale (legacy): " + Locale.getDefault());
        Locale currentLocale = Locale.getDefault();
        String languageCode = currentLocale.getLanguage();
        Locale userLocale;
        if ("fr".equals(languageCode)) {
            userLocale = Locale.FRANCE;
        } else if ("es".equals(languageCode)) {
            userLocale = new Locale("es", "ES");
        } else {
            userLocale = Locale.UK;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(format, userLocale);
        String formatted = formatter.format(date);
        System.out.println("Formatted date (legacy): " + formatted);
        return formatted;
}

    /**
     * Gives today's date at the given hour and minute with seconds at 0. Milliseconds keep the
     * current value. The lenient Calendar rolls hour 25 over to 01:00 the next day.
     */
    public static long getTimeByHourAndMinutes(int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The same parsing as getDateFormatDate: the last six characters are replaced by ".000Z", the
     * zone is the device's, and failure gives null.
     */
    public static Date getDateToDisplay(String date_time) {
        SimpleDateFormat crunchifyFormat = new SimpleDateFormat(Utils.BACKEND_DATE_TIME_FORMAT);
        Date date1 = null;
        try {
            String str = date_time.substring(0, date_time.length() - 6) + ".000Z";
            date1 = crunchifyFormat.parse(str);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date1;
    }

    /**
     * "…T14:05:30.000Z" gives "14:05". Input without a 'T', or a time part without ':', returns
     * null.
     */
    public static String getHoursFromStringDate(String dateTime) {
        String timeWithSeconds = neededStrFromDate(dateTime, 1);
        if (timeWithSeconds != null) {
            String[] twoElementStrArray = timeWithSeconds.split(":");
            if (twoElementStrArray.length >= 2) {
                return String.format(Locale.getDefault(), "%1$s:%2$s", twoElementStrArray[0], twoElementStrArray[1]);
            }
        }
        return null;
    }

    public static String getDateFromString(String dateTime) {
        return neededStrFromDate(dateTime, 0);
    }

    /**
     * Splits on every capital 'T', so position 0 is the date part and 1 the time part. It returns
     * null when that part does not exist.
     */
    private static String neededStrFromDate(String str, int position) {
        String[] twoElementStrArray = str.split("T");
        if (twoElementStrArray.length > position) {
            return twoElementStrArray[position];
        }
        return null;
    }

    /**
     * Strictly after now, so a Date equal to the current millisecond gives false.
     */
    public static boolean isDateStrFuture(Date date) {
        Date currentDate = new Date();
        return date.getTime() > currentDate.getTime();
    }

    /**
     * Compares today at the given "HH:mm" (seconds zeroed) with now, so the current minute counts
     * as past once its first millisecond has gone. " 9:30 " works after trimming. Malformed input,
     * including input with no ':', is caught and gives false.
     */
    public static boolean isTimeStringInFuture(String inputTime) {
        boolean answerIsFuture = false;
        try {
            String[] cleanedStr = inputTime.trim().split(":");
            Calendar calendar = Calendar.getInstance();
            Date now = calendar.getTime();
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(cleanedStr[0]));
            calendar.set(Calendar.MINUTE, Integer.parseInt(cleanedStr[1]));
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Date beforeNow = calendar.getTime();
            answerIsFuture = beforeNow.getTime() > now.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return answerIsFuture;
    }

    /**
     * Returns a boxed Long. Null, "12abc" or an out-of-range value all fall back to
     * defaultSolution.
     */
    public static Long parseLongOrDefault(String str, long defaultSolution) {
        long howBig;
        try {
            howBig = Long.parseLong(str);
        } catch (Exception ignore) {
            howBig = defaultSolution;
        }
        return howBig;
    }

    /**
     * Float.parseFloat(null) throws NullPointerException, which is also caught here. "NaN" parses
     * to NaN rather than the default.
     */
    public static float parseFloatOrDefault(String str, float defaultNumber) {
        float number;
        try {
            number = Float.parseFloat(str);
        } catch (Exception ignore) {
            number = defaultNumber;
        }
        return number;
    }

    /**
     * "2147483648" overflows int and gives the default, as do null and blanks.
     */
    public static int parseIntOrDefault(String str, int defaultNumber) {
        int number;
        try {
            number = Integer.parseInt(str);
        } catch (Exception ignore) {
            number = defaultNumber;
        }
        return number;
    }

    /**
     * 5 gives "05" and 10 gives "10". Negative values also get a leading zero, so -3 gives "0-3".
     */
    public static String addLeadingZero(int i) {
        String number = String.valueOf(i);
        return i <= 9 ? "0" + number : number;
    }

    /**
     * 11, 12 and 13 give "th" before the last-digit check, so 12 gives "th" but 22 gives "nd".
     * Values outside 1–31 give "".
     */
    private static String getDayOfMonthSuffix(final int n) {
        if (n < 1 || n > 31) {
            return "";
        }
        if (n >= 11 && n <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * The day number is parsed first to pick the suffix, which is then quoted into the pattern as
     * a literal. Day 3 gives a "3rd" between the weekday and month names. If parsing fails, both
     * calls fall back to today, so today's date is shown. Non-numeric output from the first call
     * would make parseInt throw.
     */
    public static String getCarePlanProblemDateFormatted(String dueDate) {
        if (dueDate == null || dueDate.trim().isEmpty()) {
            return "";
        }

        int dayOfMonth = Integer.parseInt(changeDateFormatFromExistingString(dueDate, DEFAULT_BACKEND_FORMAT, "d"));
        String dayOfMonthSuffix = getDayOfMonthSuffix(dayOfMonth);
        return changeDateFormatFromExistingString(dueDate, DEFAULT_BACKEND_FORMAT, "EEEE d'" + dayOfMonthSuffix + "' MMMM");
    }

    /**
     * Counts back from now. Calendar.add clamps a leap day to the 28th of the target year.
     */
    public static Calendar getThreeYearsAgoCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -3);
        return calendar;
    }

    /**
     * A day is 86,400,000 ms, which still fits in int. The interval is computed in long, so
     * frequency 30 gives 2,592,000,000 without overflow. Inexact repeating lets the system batch
     * and shift deliveries. If no AlarmManager is available, nothing is scheduled.
     */
    public static void setUpAlarm(Context context, int frequency, Calendar calendar, PendingIntent alarmPendingIntent) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            long millisecondsInDay = 1000 * 60 * 60 * 24;
            Long triggerAlarmTimeMs = getCorrectAlarmStartTime(calendar, frequency, millisecondsInDay);
            long intervalDays = millisecondsInDay * frequency; //days * hours * minutes * seconds * milliseconds
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, triggerAlarmTimeMs, intervalDays, alarmPendingIntent);
        }
    }

    public static Date getThreeYearsAgo() {
        return getThreeYearsAgoCalendar().getTime();
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * A start time in the past moves forward by one interval only. With frequency 2, a start at
     * 08:00 today and now at 09:00, the first alarm comes at 08:00 two days later. A start more
     * than one interval back stays in the past.
     */
    private static Long getCorrectAlarmStartTime(Calendar calendarInput, int frequency, long millisecondsInDay) {
        long triggerStartTimeMs = calendarInput.getTimeInMillis();
        if (calendarInput.before(Calendar.getInstance())) {
            triggerStartTimeMs += (millisecondsInDay * frequency);
        }
        return triggerStartTimeMs;
    }

    /**
     * All four helpers share the private "spStorage" file. apply() writes asynchronously, but a
     * later read in the same process already sees the new value.
     */
    public static void putStringSharedPreferences(Context context, String spKey, String spValue) {
        SharedPreferences shardpreferences = context.getSharedPreferences("spStorage", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = shardpreferences.edit();
        mEditor.putString(spKey, spValue);
        mEditor.apply();
    }

    /**
     * A missing key gives "".
     */
    public static String getStringSharedPreferences(Context context, String spKey) {
        SharedPreferences shardpreferences = context.getSharedPreferences("spStorage", Context.MODE_PRIVATE);
        return shardpreferences.getString(spKey, "");
    }

    public static void putBooleanSharedPreferences(Context context, String spKey, boolean spValue) {
        SharedPreferences shardpreferences = context.getSharedPreferences("spStorage", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = shardpreferences.edit();
        mEditor.putBoolean(spKey, spValue);
        mEditor.apply();
    }

    /**
     * A missing key gives false.
     */
    public static boolean getBooleanSharedPreferences(Context context, String spKey) {
        SharedPreferences shardpreferences = context.getSharedPreferences("spStorage", Context.MODE_PRIVATE);
        return shardpreferences.getBoolean(spKey, false);
    }
}
