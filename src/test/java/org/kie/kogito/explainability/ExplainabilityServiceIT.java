/*
 * Starts a Kafka broker, the model service run from stubs/ModelService.java and the packaged
 * service as separate processes, each on a free port. The tests then drive the service only
 * through Kafka topics, the HTTP health endpoints and its console output. start waits for log
 * lines showing each process is ready, and every test shares that one broker, model and service.
 * @Order runs the startup checks first and the SIGTERM test last, because that test stops the
 * shared service; the two tests with order 1 may run in either order. Requests go out as JSON maps
 * on the request topic, and results are found by scanning the result topic from its start for a
 * matching executionId.
 */
package org.kie.kogito.explainability;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs the built service as a user does: {@code java -jar target/quarkus-app/quarkus-run.jar}, with a Kafka broker
 * and the model's stand-in from stubs/ beside it.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ExplainabilityServiceIT {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static KafkaBroker kafka;
    private static Process model;
    private static Process service;
    /**
     * Appended to by a reader thread for the whole life of the service process, so later tests can
     * search everything it has printed.
     */
    private static StringBuffer serviceLog;
    private static int httpPort;
    private static String modelUrl;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 makes the broker bind a free port, which bootstrapServers then reports.
        kafka = KafkaBroker.start(0);
        int modelPort = freePort();
        modelUrl = "http://localhost:" + modelPort + "/predict";
        // Runs the single source file with the same java binary as this test, passing the port as
        // its argument. Error output is merged so one reader sees all of it.
        model = new ProcessBuilder(java(), "stubs/ModelService.java", String.valueOf(modelPort)).redirectErrorStream(true).start();
        awaitLine(output(model), "Model service listening");
        httpPort = freePort();
        service = startService("-Dkafka.bootstrap.servers=" + kafka.bootstrapServers(), "-Dquarkus.http.port=" + httpPort);
        serviceLog = output(service);
        // Waiting for the poll line means the service is already reading the request topic before
        // any test sends a request.
        awaitLine(serviceLog, "configured to poll records from [trusty-explainability-request]");
        awaitLine(serviceLog, "Installed features");
    }

    @AfterAll
    static void stop() throws Exception {
        service.destroyForcibly();
        model.destroyForcibly();
        kafka.close();
    }

    @Test
    @Order(1)
    void startsWithTheBannerAndSubscribes() {
        // Checks a fragment of the startup banner, the startup line with the service name and
        // start time, and the creation of the producer for the result channel.
        String log = serviceLog.toString();
        assertTrue(log.contains("--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/"), log);
        assertTrue(log.contains("explainability-service 1.0.0-SNAPSHOT on JVM (powered by Quarkus 2.7.0.Final) started in"), log);
        assertTrue(log.contains("Kafka producer kafka-producer-trusty-explainability-result"), log);
    }

    @Test
    @Order(1)
    void runsTheGlueCompiledFromSource() throws Exception {
        Path glue = Path.of("target/glue-classes");
        try (ZipFile jar = new ZipFile("target/quarkus-app/quarkus/generated-bytecode.jar"); Stream<Path> classes = Files.walk(glue)) {
            // Each regular file under target/glue-classes must match, byte for byte, the jar entry
            // at the same relative path.
            for (Path compiled : (Iterable<Path>) classes.filter(Files::isRegularFile)::iterator) {
                ZipEntry entry = jar.getEntry(glue.relativize(compiled).toString());
                assertArrayEquals(Files.readAllBytes(compiled), jar.getInputStream(entry).readAllBytes(), compiled.toString());
            }
        }
    }

    @Test
    @Order(2)
    void reportsHealth() throws Exception {
        // All three endpoints must answer 200 with status UP.
        for (String check : List.of("live", "ready", "started")) {
            HttpResponse<String> response = HttpClient.newHttpClient().send(
                    HttpRequest.newBuilder(URI.create("http://localhost:" + httpPort + "/q/health/" + check)).build(),
                    HttpResponse.BodyHandlers.ofString());
            assertEquals(200, response.statusCode(), response.body());
            JsonNode health = MAPPER.readTree(response.body());
            assertEquals("UP", health.get("status").asText());
            // The first check must be the messaging one, and its data must report the request
            // channel as "[OK]".
            assertTrue(health.get("checks").get(0).get("name").asText().startsWith("SmallRye Reactive Messaging"), response.body());
            assertEquals("[OK]", health.get("checks").get(0).get("data").get("trusty-explainability-request").asText());
        }
    }

    @Test
    @Order(3)
    void explainsWithLime() throws Exception {
        String id = UUID.randomUUID().toString();
        send(Map.of("type", "LIME", "executionId", id, "serviceUrl", modelUrl,
                "inputs", Map.of("income", 50000, "debt", 10000, "age", 30),
                "outputs", Map.of("score", 30.0, "approved", true)));
        // Takes the first result with this id, whatever its stage.
        JsonNode result = awaitResult(node -> node.get("executionId").asText().equals(id));
        assertEquals("SUCCEEDED", result.get("status").asText(), result.toString());
        // One saliency is expected per output: score and approved.
        assertEquals(2, result.get("saliencies").size());
        for (JsonNode saliency : result.get("saliencies")) {
            if (saliency.get("outputName").asText().equals("score")) {
                JsonNode scores = saliency.get("featureScores");
                double income = Math.abs(scores.get("income").asDouble());
                // Absolute values are compared, so only how much each feature weighs counts, not
                // in which direction.
                assertTrue(income > Math.abs(scores.get("debt").asDouble()) && income > Math.abs(scores.get("age").asDouble()),
                        scores.toString());
            }
        }
    }

    @Test
    @Order(4)
    void findsACounterfactual() throws Exception {
        String id = UUID.randomUUID().toString();
        // Only income and debt get search domains, so age is expected to stay at 30. The original
        // inputs give 0.6·30 − 0.3·20 + 3 = 15, well short of the goal of 25.
        send(Map.of("type", "COUNTERFACTUAL", "executionId", id, "counterfactualId", "cf-" + id, "serviceUrl", modelUrl,
                "originalInputs", Map.of("income", 30000, "debt", 20000, "age", 30),
                "goals", Map.of("score", 25.0),
                "searchDomains", Map.of("income", Map.of("lowerBound", 20000, "upperBound", 80000),
                        "debt", Map.of("lowerBound", 0, "upperBound", 30000)),
                "maxRunningTimeSeconds", 30));
        // Intermediate results with the same id are skipped until one with stage FINAL arrives.
        JsonNode result = awaitResult(node -> node.get("executionId").asText().equals(id) && node.get("stage").asText().equals("FINAL"));
        assertTrue(result.get("valid").asBoolean(), result.toString());
        JsonNode inputs = result.get("inputs");
        double income = inputs.get("income").asDouble();
        double debt = inputs.get("debt").asDouble();
        assertTrue(income >= 20000 && income <= 80000 && debt >= 0 && debt <= 30000, inputs.toString());
        assertEquals(30, inputs.get("age").asInt());
        // Recomputes the score from the found inputs with a linear formula and requires it within
        // 0.25 of 25. For example, income 41667 and debt 10000 give 25.0 − 3 + 3 = 25.0, which
        // passes, while income 40000 gives 24, which fails.
        assertEquals(25.0, 0.6 * income / 1000 - 0.3 * debt / 1000 + 0.1 * 30, 0.25);
    }

    @Test
    @Order(5)
    void refusesAWronglyTypedSetting() throws Exception {
        // Port 0 keeps this second service from clashing with the running one. No Kafka setting is
        // given because it is expected to stop while loading its configuration.
        Process refused = startService("-Dtrusty.explainability.numberOfSamples=abc", "-Dquarkus.http.port=0");
        StringBuffer log = output(refused);
        // Must exit within 60 seconds with a non-zero code, then log which setting could not be
        // read as an Integer.
        assertTrue(refused.waitFor(60, TimeUnit.SECONDS));
        assertNotEquals(0, refused.exitValue());
        awaitLine(log, "Failed to load config value of type class java.lang.Integer for: trusty.explainability.numberOfSamples");
    }

    @Test
    @Order(6)
    void stopsCleanlyOnSigterm() throws Exception {
        service.toHandle().destroy(); // SIGTERM, leaving the output open to read
        assertTrue(service.waitFor(60, TimeUnit.SECONDS));
        // The shutdown line shows the service ran its normal stop sequence rather than being
        // killed.
        awaitLine(serviceLog, "explainability-service stopped in");
    }

    private static Process startService(String... settings) throws Exception {
        List<String> command = new ArrayList<>(List.of(java()));
        // Placed before -jar, the settings are JVM options, so each -D becomes a system property
        // that Quarkus reads as configuration.
        command.addAll(List.of(settings));
        command.addAll(List.of("-jar", "target/quarkus-app/quarkus-run.jar"));
        return new ProcessBuilder(command).redirectErrorStream(true).start();
    }

    private static void send(Map<String, Object> request) throws Exception {
        try (KafkaProducer<String, String> producer = new KafkaProducer<>(Map.of("bootstrap.servers", kafka.bootstrapServers()),
                new StringSerializer(), new StringSerializer())) {
            // get() blocks until the broker confirms the record, so the request is on the topic
            // before awaitResult starts polling.
            producer.send(new ProducerRecord<>("trusty-explainability-request", MAPPER.writeValueAsString(request))).get();
        }
    }

    private static JsonNode awaitResult(Predicate<JsonNode> wanted) throws Exception {
        // A fresh random group has no committed offsets, so "earliest" reads the topic from its
        // start. Results published before subscribing are therefore found, along with those of
        // earlier tests, which the predicate filters out.
        try (KafkaConsumer<String, String> consumer = new KafkaConsumer<>(Map.of("bootstrap.servers", kafka.bootstrapServers(),
                "group.id", UUID.randomUUID().toString(), "auto.offset.reset", "earliest"),
                new StringDeserializer(), new StringDeserializer())) {
            consumer.subscribe(List.of("trusty-explainability-result"));
            // Gives up after 90 seconds of polling in 500 ms rounds.
            long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(90);
            while (System.nanoTime() < deadline) {
                for (ConsumerRecord<String, String> record : consumer.poll(Duration.ofMillis(500))) {
                    JsonNode result = MAPPER.readTree(record.value());
                    if (wanted.test(result)) {
                        return result;
                    }
                }
            }
        }
        // Attaches the service log so a missing result can be traced.
        throw new AssertionError("No result came; the service logged:\n" + serviceLog);
    }

    private static StringBuffer output(Process process) {
        StringBuffer log = new StringBuffer();
        // Reads lines until the process's output ends. StringBuffer's synchronized methods keep
        // the reader's appends and the test's searches from overlapping.
        Thread reader = new Thread(() -> new BufferedReader(new InputStreamReader(process.getInputStream())).lines()
                .forEach(line -> log.append(line).append('\n')));
        // Daemon, so a process that never closes its output cannot keep the test JVM alive.
        reader.setDaemon(true);
        reader.start();
        return log;
    }

    private static void awaitLine(StringBuffer log, String text) throws Exception {
        // Polls every 100 ms, 1200 times, which waits at most 120 seconds before the assertion
        // reports the log.
        for (int i = 0; i < 1200 && log.indexOf(text) < 0; i++) {
            Thread.sleep(100);
        }
        assertTrue(log.indexOf(text) >= 0, "'" + text + "' never came:\n" + log);
    }

    private static int freePort() throws Exception {
        // Port 0 lets the OS choose a port. The socket is closed before returning so a child
        // process can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static String java() {
        // The executable of the running JVM, or plain "java" from the PATH when the OS does not
        // report it.
        return ProcessHandle.current().info().command().orElse("java");
    }
}
