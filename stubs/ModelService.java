// Stand-in for the model's own service, whose predictions are explained: for each {income, debt, age} it answers
// {score, approved} with score = 0.6*income/1000 - 0.3*debt/1000 + 0.1*age and approved = (score >= 20).
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ModelService {

    private final String s;
    private int i;

    ModelService(String s) {
        this.s = s;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.createContext("/", ModelService::handle);
        server.start();
        System.out.println("Model service listening on " + args[0]);
    }

    static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            StringJoiner out = new StringJoiner(",", "[", "]");
            for (double[] in : new ModelService(new String(exchange.getRequestBody().readAllBytes(), UTF_8)).array()) {
                double score = 0.6 * in[0] / 1000 - 0.3 * in[1] / 1000 + 0.1 * in[2];
                out.add("{\"score\":" + score + ",\"approved\":" + (score >= 20) + "}");
            }
            answer = out.toString();
        } catch (RuntimeException e) {
            status = 400;
            answer = "{\"error\":\"not a JSON array of flat objects\"}";
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, answer.getBytes(UTF_8).length);
        exchange.getResponseBody().write(answer.getBytes(UTF_8));
        exchange.close();
    }

    // [{"key": number, "string", true, false or null, ...}, ...]
    List<double[]> array() {
        List<double[]> list = new ArrayList<>();
        items('[', ']', () -> {
            double[] inputs = new double[3];
            items('{', '}', () -> {
                int index = List.of("income", "debt", "age").indexOf(string());
                expect(':');
                if (peek() == '"') {
                    string();
                    return;
                }
                String word = s.substring(i).split("[,}]", 2)[0];
                i += word.length();
                double value = word.strip().matches("true|false|null") ? 0 : Double.parseDouble(word);
                if (index >= 0) {
                    inputs[index] = value;
                }
            });
            list.add(inputs);
        });
        if (!s.substring(i).isBlank()) {
            throw new IllegalArgumentException();
        }
        return list;
    }

    void items(char open, char close, Runnable item) {
        expect(open);
        if (!skip(close)) {
            do {
                item.run();
            } while (skip(','));
            expect(close);
        }
    }

    char peek() {
        while (Character.isWhitespace(s.charAt(i))) {
            i++;
        }
        return s.charAt(i);
    }

    boolean skip(char c) {
        return peek() == c && ++i > 0;
    }

    void expect(char c) {
        if (!skip(c)) {
            throw new IllegalArgumentException();
        }
    }

    String string() {
        expect('"');
        int start = i;
        i = s.indexOf('"', i) + 1;
        return s.substring(start, i - 1);
    }
}
