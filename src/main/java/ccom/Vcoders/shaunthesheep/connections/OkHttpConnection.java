package ccom.Vcoders.shaunthesheep.connections;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a URL asynchronously with one client shared by all instances. It delivers the body as a
 * String to the listener on the main thread, or null for a network failure or a status outside
 * 200–299.
 */
public class OkHttpConnection {
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Posting through a main-looper Handler lets listeners touch views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface IResponseListener {
        void onResponse(String body);
    }

    public void getXmlData(String url, IResponseListener listener) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed call and an HTTP error both reach the listener as null, so it cannot
                // tell them apart.
                handler.post(() -> listener.onResponse(null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the response once the body has been read.
                try (Response r = response) {
                    // The whole body is read here on OkHttp's thread, so only the finished String
                    // is posted.
                    String body = r.isSuccessful() ? r.body().string() : null;
                    handler.post(() -> listener.onResponse(body));
                }
            }
        });
    }
}
