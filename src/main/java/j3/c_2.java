package j3;

import io.ktor.client.HttpClient;
import io.ktor.client.call.HttpClientCall;

/**
 * io.ktor.client.call.HttpClientCall under its compiled name.
 */
public class c_2 extends HttpClientCall {

    public c_2(HttpClient client) {
        super(client);
    }
}
