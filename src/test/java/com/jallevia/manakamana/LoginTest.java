package com.jallevia.manakamana;

import android.app.Activity;

import com.nornerix.mbankcore.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void loginOpensTheMainScreen() throws Exception {
        Activity main = app.login("9841000001", "1234", "device-ram-1");
        assertEquals(MainActivity.class, main.getClass());
        app.waitFor("customer details", () -> AppDriver.screenText(main).toString().contains("Ram"));
        System.out.println("SCREEN " + AppDriver.screenText(main));
    }
}
