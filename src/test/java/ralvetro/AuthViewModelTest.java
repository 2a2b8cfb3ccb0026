package ralvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.dalverix.mobile.authentication.model.totp.TotpData;
import com.dalverix.mobile.authentication.protocol.DataError;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import ixravio.AppConstants2;
import ixravio.CreateAuthenticatorRequest;
import ixravio.DataErrorException;
import ixravio.HttpApi;
import ixravio.SetupAuthenticatorRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import stubserver.StubServer;

/** AuthViewModel's authenticator (TOTP) calls, against the stub server's authenticator service. */
@RunWith(RobolectricTestRunner.class)
public class AuthViewModelTest {
    private StubServer server;
    private AuthViewModel model;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start(0);
        System.setProperty("ezway.server", "http://127.0.0.1:" + server.port());
        model = new AuthViewModel(Robolectric.buildActivity(FragmentActivity.class).setup().get(), AppConstants2.SYSTEM_CODE);
    }

    @After
    public void tearDown() {
        System.clearProperty("ezway.server");
        server.stop();
    }

    @After
    public void clearFirebaseApps() {
        com.google.firebase.FirebaseApp.clearInstancesForTest();
    }

    private static String post(String token, String path, Map<String, String> params) throws Exception {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        HttpApi.sendRequest(token, null, null, "https://eccs.example/APECCS/ezway/" + path, "POST", params, new Callback() {
            @Override public void onFailure(Call call, IOException e) { answers.add(e.toString()); }
            @Override public void onResponse(Call call, Response response) throws IOException { answers.add(response.body().string()); }
        }, 6);
        return JsonParser.parseString(answers.poll(20, TimeUnit.SECONDS)).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
    }

    private static String loginToken() throws Exception {
        String client = post(null, "auth/token", Map.of());
        return post(client, "login", Map.of("userId", "demo", "userPwd", "Demo1234", "userType", "EZWAY"));
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<? super T>) continuation));
    }

    /** The code an authenticator app shows now for this secret (RFC 6238: HMAC-SHA1, 30 s, 6 digits). */
    private static String code(String base32Secret) throws Exception {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        ByteBuffer key = ByteBuffer.allocate(base32Secret.length() * 5 / 8);
        int buffer = 0, bits = 0;
        for (char c : base32Secret.toCharArray()) {
            buffer = (buffer << 5) | alphabet.indexOf(c);
            if ((bits += 5) >= 8) key.put((byte) (buffer >> (bits -= 8)));
        }
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.array(), "HmacSHA1"));
        byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30_000).array());
        int o = h[h.length - 1] & 0xf;
        return String.format("%06d", (ByteBuffer.wrap(h, o, 4).getInt() & 0x7fffffff) % 1_000_000);
    }

    @Test
    public void anAuthenticatorIsMadeBoundCheckedAndUnbound() throws Exception {
        String token = loginToken();
        String app = AppConstants2.SYSTEM_CODE;
        assertTrue(this.<Boolean>run(c -> model.sendRequest(token, new CreateAuthenticatorRequest(app, "demo"), c)));
        assertFalse(this.<Boolean>run(c -> model.verifyOtp(token, "demo", c)));

        TotpData totp = run(c -> model.fetchTotp(token, "demo", c));
        assertTrue(totp.getQrCode().startsWith("otpauth://totp/"));
        String now = code(totp.getAuthenticatorKey());
        String wrong = String.format("%06d", (Integer.parseInt(now) + 1) % 1_000_000);
        assertFalse(this.<Boolean>run(c -> model.submitForm(token, new SetupAuthenticatorRequest(app, "demo", wrong), c)));
        assertFalse(this.<Boolean>run(c -> model.verifyOtp(token, "demo", c)));
        assertTrue(this.<Boolean>run(c -> model.submitForm(token, new SetupAuthenticatorRequest(app, "demo", now), c)));
        assertTrue(this.<Boolean>run(c -> model.verifyOtp(token, "demo", c)));
        assertEquals("true", run(c -> model.fetchValue(token, "demo", now, c)));
        assertEquals("false", run(c -> model.fetchValue(token, "demo", wrong, c)));

        assertTrue(this.<Boolean>run(c -> model.registerDevice(token, "demo", c)));
        assertFalse(this.<Boolean>run(c -> model.verifyOtp(token, "demo", c)));
    }

    private static DataError refusal(Function1<Continuation<? super Object>, Object> call) throws InterruptedException {
        try {
            run(call);
        } catch (Throwable e) {
            if (e instanceof DataErrorException) return ((DataErrorException) e).dataError;
            throw e;
        }
        throw new AssertionError("no DataErrorException");
    }

    @Test
    public void aRefusedCallBecomesADataErrorWithTheServersMessage() throws Exception {
        DataError error = refusal(c -> model.verifyOtp("not-a-login-token", "demo", c));
        assertFalse(((DataError.Response) error).getMessage().isEmpty());
        String token = loginToken();
        // no authenticator was made for this user and application: the service answers 404
        assertTrue(refusal(c -> model.fetchTotp(token, "demo", c)) instanceof DataError.Response);
    }
}
