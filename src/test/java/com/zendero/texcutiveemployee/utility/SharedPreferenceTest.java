package com.zendero.texcutiveemployee.utility;

import com.google.gson.Gson;
import com.zendero.texcutiveemployee.authentication.login.model.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceTest {

    @Test
    public void storedUserSurvivesANewInstance() {
        assertNull(SharedPreference.getInstance(RuntimeEnvironment.getApplication()).getUser());
        UserData user = new Gson().fromJson("{\"firstname\":\"Asha\",\"status\":\"1\",\"access_token\":\"t1\"}", UserData.class);
        SharedPreference.getInstance(RuntimeEnvironment.getApplication()).putUser("user", user);

        UserData stored = SharedPreference.getInstance(RuntimeEnvironment.getApplication()).getUser();
        assertEquals("Asha", stored.getFirstname());
        assertEquals("t1", stored.getAccessToken());
        assertEquals("1", stored.getStatus());
    }
}
