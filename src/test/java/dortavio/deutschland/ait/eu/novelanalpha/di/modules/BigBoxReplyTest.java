/*
 * Sends account-server commands through the app's real Retrofit client, built from
 * NetworkingModule's providers, to the server that DeviceCloud runs as a separate process. send
 * reduces each reply to "error|message" so a whole sequence can be compared as one list. The calls
 * run in order and each depends on the ones before it, because the server keeps its accounts
 * between requests. After the process is stopped, the same kind of request must fail with an
 * IOException.
 */
package dortavio.deutschland.ait.eu.novelanalpha.di.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxRequestModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxResponseModel;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.network.BigBoxDataProvider;
import dortavio.deutschland.ait.eu.novelanalpha.ventilation.DeviceCloud;

/** The account server's replies as the app's Retrofit client reads them: an empty error is success. */
@RunWith(RobolectricTestRunner.class)
public class BigBoxReplyTest {
    private final NetworkingModule module = new NetworkingModule();
    /**
     * The chain is Gson into the converter factory, then the OkHttp client, the converter and the
     * RxJava2 adapter into Retrofit, which yields the data provider.
     */
    private final BigBoxDataProvider server = module.provideBigBoxDataProvider(module.provideRetrofit(module.provideOkHtppClient(),
            module.provideGsonConverterFactory(module.provideGson()), module.provideRxJava2CallAdapterFactory()));

    private String send(int command, String deviceId, String login, String password) {
        BigBoxResponseModel reply = server.createBigBoxUser(
                new BigBoxRequestModel("user", "pw", command, deviceId, 1, login, password).createFormData()).blockingFirst();
        return reply.getError() + "|" + reply.getMessage();
    }

    @Test
    public void repliesCarryAnEmptyErrorOnSuccessElseAnErrorAndMessage() throws Exception {
        Process cloud = DeviceCloud.start();
        try {
            // An unknown device is refused, then a user is created and a second create is refused.
            // Command 6 then succeeds, command 2 with the wrong password is refused and with the
            // right one deletes the user. Command 6 is refused afterwards because the user no
            // longer exists.
            assertEquals(Arrays.asList("denied|Unknown device", "|User created", "denied|User already exists", "|Password sent",
                    "denied|Unknown user or wrong password", "|User deleted", "denied|Unknown user"), Arrays.asList(
                    send(1, "vent-0009", "ben@example.com", "pw2"), send(1, "vent-0001", "ben@example.com", "pw2"),
                    send(1, "vent-0001", "ben@example.com", "pw3"), send(6, "vent-0001", "ben@example.com", ""),
                    send(2, "vent-0001", "ben@example.com", "pw3"), send(2, "vent-0001", "ben@example.com", "pw2"),
                    send(6, "vent-0001", "ben@example.com", "")));
        } finally {
            cloud.destroy();
            // Waiting for the process to end ensures nothing is listening any more when the next
            // request goes out.
            cloud.waitFor();
        }
        // ignoreElements turns the call into a Completable. Its blockingGet returns the error
        // instead of throwing, or null if the call succeeded.
        Throwable down = server.createBigBoxUser(new BigBoxRequestModel("user", "pw", 1, "vent-0001", 1, "a", "b").createFormData())
                .ignoreElements().blockingGet();
        // The message shows what actually came back when the check fails.
        assertTrue(String.valueOf(down), down instanceof IOException);
    }
}
