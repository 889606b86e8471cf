package com.syremex.mvvm.view.ui.helper;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.syremex.AppTest;
import com.syremex.JyppzerApp;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 8: a new push token reaches the server. */
public class MessagingServiceTest extends AppTest {

    private String storedToken(JsonObject user) throws Exception {
        JsonObject login = post("users/login", "{\"email\":\"" + user.get("email").getAsString() + "\",\"password\":\"secret1\",\"type\":0}", null);
        return login.getAsJsonArray("users").get(0).getAsJsonObject().get("token").getAsString();
    }

    @Test
    public void aNewTokenIsSentForTheSignedInGuardian() throws Exception {
        JsonObject user = signIn();
        Robolectric.buildService(MessagingService.class).create().get().onNewToken("fcm-token-1");
        waitFor(() -> {
            try {
                return storedToken(user).equals("fcm-token-1");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(JyppzerApp.getLoggedInUser().getId(), user.get("_id").getAsString());
    }
}
