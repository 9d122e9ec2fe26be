/*
 * Derives a 12-character password deterministically from a numeric batch string. It slices the
 * string into date and time fields and uses arithmetic on them to index three fixed character
 * tables. Each of four derived numbers yields three characters in turn: a letter (the number mod
 * 48), a digit (its tens place) and a symbol (its units place). Nothing random is involved, so the
 * same batch string always gives the same password, and main prints one password per command-line
 * argument.
 */
package tw.com.belsavan.TIPS.Password;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class TIPSPassword {
    
    /**
     * Holds exactly 48 entries, so every index taken mod 48 stays in range.
     */
    public static String alphabetPwdArray[] = {"A","a","B","b","C","c","D","d","E","e","F","f","G","g","H","h",
                                                                                "i","J","j","K","k","L","M","m","n","N","p","P","q","Q"
                                                                                ,"r","R","s","S","t","T","u","U","v","V","w","W","x","X","y","Y","z","Z"};
    /**
     * This table and the symbol table each hold 10 entries and are indexed only by a single
     * decimal digit (0–9) of a derived value.
     */
    public static String numberPwdArray[] = {"0","2","4","6","8","1","3","5","7","9"};
    public static String addiCharPwdArray[] = {"~","@","$","^","*","!","#","%","&","~"};
    
    /**
     * The input needs at least 17 characters, read as: chars 0–7 as one number, 8–9 hour, 10–11
     * minute, 12–13 second and 14–16 millisecond. Shorter input throws
     * StringIndexOutOfBoundsException and non-numeric slices throw NumberFormatException. Null
     * input returns an empty string.
     */
    public final String genPassword(String batchNumber) throws InvalidKeyException,
                                                                                                                                                                                        IllegalStateException,
                                                                                                                                                                                        IllegalBlockSizeException,
                                                                                                                                                                                        BadPaddingException {
        String zipPWD = "";
        if(null != batchNumber) {
            //起始參數
            int batchDate = Integer.parseInt(batchNumber.substring(0, 8));
            int batchYear = Integer.parseInt(batchNumber.substring(0,4));
            int batchDay = Integer.parseInt(batchNumber.substring(6, 8));
            int batchHour = Integer.parseInt(batchNumber.substring(8, 10));
            int batchMinute = Integer.parseInt(batchNumber.substring(10, 12));
            int batchSecond = Integer.parseInt(batchNumber.substring(12, 14));
            int batchMillisecond = Integer.parseInt(batchNumber.substring(14, 17));

            //先產出第1組密碼12碼(index 0~11)
            int pwdPartOneIndex = batchDate % 48;//取[0]至[47]號密碼 
            String pwdPartOne = alphabetPwdArray[pwdPartOneIndex];
            String pwdPartTwo = null;
            // A zero millisecond field would cause division by zero, so the year becomes the
            // divisor instead. The eleventh and twelfth parts guard a zero hour+minute+second sum
            // in the same way.
            if(0 != batchMillisecond) {
                int pwdIndex = batchDate / batchMillisecond / 10 % 10;
                pwdPartTwo = numberPwdArray[pwdIndex];//取[0]至[9]號密碼
            } else {
                int pwdIndex = batchDate / batchYear / 10 % 10;
                pwdPartTwo = numberPwdArray[pwdIndex];//取[0]至[9]號密碼
            }
            String pwdPartThree = null;
            if(0 != batchMillisecond) {
                int pwdIndex = batchDate / batchMillisecond % 10;
                pwdPartThree = addiCharPwdArray[pwdIndex];//取[0]至[9]號密碼
            } else {
                int pwdIndex = batchDate / batchYear % 10;
                pwdPartThree = addiCharPwdArray[pwdIndex];//取[0]至[9]號密碼
            }
            // Example: hour 10, minute 30, second 45 give a product of 13500. That yields letter
            // index 12 here, then digit index 0 and symbol index 0.
            int pwdPartFourIndex = batchHour * batchMinute * batchSecond % 48;
            String pwdPartFour = alphabetPwdArray[pwdPartFourIndex];//取[0]至[47]號密碼
            int pwdPartFiveIndex = (batchHour * batchMinute * batchSecond) / 10 % 10;
            String pwdPartFive = numberPwdArray[pwdPartFiveIndex];//取[0]至[9]號密碼
            int pwdPartSixIndex = batchHour * batchMinute * batchSecond % 10;
            String pwdPartSix = addiCharPwdArray[pwdPartSixIndex];//取[0]至[9]號密碼
            // With the same example the sum is 85, giving letter index 37, digit index 8 and
            // symbol index 5.
            int pwdPartSevenIndex = (batchHour + batchMinute + batchSecond) % 48;
            String pwdPartSeven = alphabetPwdArray[pwdPartSevenIndex];//取[0]至[47]號密碼
            int pwdPartEightIndex = (batchHour + batchMinute + batchSecond) / 10 % 10;
            String pwdPartEight = numberPwdArray[pwdPartEightIndex];//取[0]至[9]號密碼
            int pwdPartNineIndex = (batchHour + batchMinute + batchSecond) % 10;
            String pwdPartNine = addiCharPwdArray[pwdPartNineIndex];//取[0]至[9]號密碼
            // Example: millisecond 123 and day 15 give 1845, and 1845 % 48 = 21.
            int pwdPartTenIndex = batchMillisecond * batchDay % 48;
            String pwdPartTen = alphabetPwdArray[pwdPartTenIndex];//取[0]至[47]號密碼
            String pwdPartEleven = null;
            if(0 != (batchHour + batchMinute + batchSecond)) {
                // Continuing the example, 1845 / 85 = 21, so the digit index is 2 and the twelfth
                // part's symbol index is 1.
                int pwdIndex = (batchMillisecond * batchDay) / (batchHour + batchMinute + batchSecond) / 10 % 10;
                pwdPartEleven = numberPwdArray[pwdIndex];//取[0]至[9]號密碼
            } else {
                int pwdIndex = (batchMillisecond * batchDay) / batchYear / 10 % 10;
                pwdPartEleven = numberPwdArray[pwdIndex];//取[0]至[9]號密碼
            }
            
            String pwdPartTwelve = null;
            if(0 != (batchHour + batchMinute + batchSecond)) {
                int pwdIndex = (batchMillisecond * batchDay) / (batchHour + batchMinute + batchSecond) % 10;
                pwdPartTwelve = addiCharPwdArray[pwdIndex];//取[0]至[9]號密碼
            } else {
                int pwdIndex =  (batchMillisecond * batchDay) / batchYear % 10;
                pwdPartTwelve = addiCharPwdArray[pwdIndex];//取[0]至[9]號密碼
            }
            
            // The order of concatenation is part of the output, so reordering the parts changes
            // every generated password.
            zipPWD = pwdPartOne + pwdPartTwo + pwdPartThree + pwdPartFour + pwdPartFive + pwdPartSix +
                        pwdPartSeven + pwdPartEight + pwdPartNine + pwdPartTen + pwdPartEleven + pwdPartTwelve;
        } 
        return new String(zipPWD);
    }

    /**
     * Each argument is treated as a separate batch string. An invalid argument throws and stops
     * the loop.
     */
    public static void main(String[] args) throws Exception {
        for (String batchNumber : args) {
            System.out.println(new TIPSPassword().genPassword(batchNumber));
        }
    }
}
