package tw.com.belsavan.TIPS.Password;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TIPSPasswordTest {

    @Test
    public void mainPrintsOnePasswordPerBatchNumber() throws Exception {
        PrintStream original = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true, "UTF-8"));
        try {
            TIPSPassword.main(new String[] {"20261212083820123", "20250630235959999"});
        } finally {
            // Restored in finally so a failing main still leaves System.out usable for later
            // tests.
            System.setOut(original);
        }
        // Output lines end with the platform separator, so the expected text is built with it too.
        String expected = "q4!s7~j3#u4$" + System.lineSeparator() + "D5~Z3^Y8@j2$" + System.lineSeparator();
        assertEquals(expected, captured.toString("UTF-8"));
    }

    @Test
    public void midnightAtMillisecondZeroDividesByTheYear() throws Exception {
        assertEquals("U0~A0~A0~A0~", new TIPSPassword().genPassword("20240101000000000"));
    }

    @Test
    public void nullBatchNumberGivesEmptyPassword() throws Exception {
        assertEquals("", new TIPSPassword().genPassword(null));
    }
}
