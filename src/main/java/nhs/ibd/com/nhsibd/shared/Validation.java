/*
 * Boolean checks for form input: non-blank text, hospital numbers, email addresses, names, phone
 * numbers, future dates, NHS numbers and dates of birth. The methods keep no state.
 * checkForValidHospitalNumber builds on checkForValidString, isValidNhs builds on isValidPattern,
 * and the date checks read text in "yyyy-MM-dd" form.
 */
package nhs.ibd.com.nhsibd.shared;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validation {

    final private static int VALID_HOSPITAL_NUMBER_LENGTH = 4;

    public boolean checkForValidString(String input) {
        return input != null && input.trim().length() != 0;
    }

    /**
     * Length is measured on the untrimmed input, so " 12 " (four characters) passes while "123"
     * fails.
     */
    public boolean checkForValidHospitalNumber(String input) {
        return checkForValidString(input) && input.length() >= VALID_HOSPITAL_NUMBER_LENGTH;
    }

    /**
     * Only the presence of "@" and "." is checked, in any order, so ".a@" passes.
     */
    public boolean checkForValidEmail(String input) {
        return input != null && !input.isEmpty() && input.contains("@") && input.contains(".");
    }

    /**
     * Null or empty input counts as valid here, unlike checkForValidEmail.
     */
    public boolean checkForValidEmailIfNotEmpty(String input) {
        return input == null || input.isEmpty() || (input.contains("@") && input.contains("."));
    }

    public boolean isValidPattern(String input, Pattern nhsValidationPattern) {

        if (input == null) {
            return false;
        } else {
            final Matcher matcher = nhsValidationPattern.matcher(input);
            return matcher.matches();
        }
    }

    public boolean checkForValidName(String input) {
        // The space need not sit between two words, so " Ann" passes because its trimmed length is
        // 3 and it contains a space.
        return input != null && input.trim().length() >= 2 && input.contains(" ");
    }

    public boolean checkForValidLettersInName(String input) {
        return input != null && input.trim().length() >= 2;
    }

    public boolean checkForValidPhoneNumber(String input) {
        // Digits only and at least eight of them, so numbers with "+", spaces or dashes fail.
        return input != null && input.matches("\\d+") &&
                input.length() > 7;
    }

    public boolean isFutureDate(String input) {

        // A parsed date is midnight at its start, so today's date is already before now and
        // returns false, and unparseable text also returns false.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = formatter.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return new Date().before(date);
    }

    public boolean isValidNhs(String nhsNumber) {
        if (nhsNumber == null) {
            return false;
        } else if (nhsNumber.isEmpty()) {
            return true;
        } else {
            return isValidPattern(nhsNumber, Utils.NHS_VALIDATION_PATTERN);
        }
    }

    public boolean isValidDateOfBirth(String dob) {
        // A missing date of birth passes.
        if (dob == null) {
            return true;
        } else {
            Date selectedDate = Utils.getDateFormat(dob, "yyyy-MM-dd");
            Calendar threeYearsAgo = Utils.getThreeYearsAgoCalendar();
            // Moves the cutoff one more day back, and the birth date must fall strictly before
            // that moment.
            threeYearsAgo.add(Calendar.DATE, -1);

            return threeYearsAgo.getTime().after(selectedDate);
        }
    }

    public boolean checkForValidPin (String pin) {
        // every PIN is accepted
        return true;
    }

}
