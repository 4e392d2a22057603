/*
 * Runs ZooKeeper and one Kafka broker inside the current JVM, for tests or standalone through
 * main, with both writing under one temporary folder. The constructor starts ZooKeeper first on a
 * free port, because the broker's configuration needs that port. It then starts the broker on the
 * requested port and records the port it actually bound. close undoes this in reverse order and
 * then deletes the folder.
 */
package org.kie.kogito.explainability;

import kafka.server.KafkaConfig;
import kafka.server.KafkaServer;
import scala.Option;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Map;

import org.apache.kafka.common.network.ListenerName;
import org.apache.kafka.common.utils.Time;
import org.apache.zookeeper.server.ServerCnxnFactory;
import org.apache.zookeeper.server.ZooKeeperServer;

/**
 * A single-node Kafka broker, with its own ZooKeeper, keeping its data in temporary folders.
 */
public class KafkaBroker implements AutoCloseable {

    private final Path dir;
    private final ServerCnxnFactory zooKeeper;
    private final KafkaServer kafka;
    private final int port;

    private KafkaBroker(int port) throws IOException, InterruptedException {
        dir = Files.createTempDirectory("kafka-broker");
        File zooKeeperDir = dir.resolve("zookeeper").toFile();
        // Free port, with at most 100 connections per client.
        zooKeeper = ServerCnxnFactory.createFactory(new InetSocketAddress("localhost", 0), 100);
        // The same folder holds snapshots and transaction logs; the tick time is 500 ms.
        zooKeeper.startup(new ZooKeeperServer(zooKeeperDir, zooKeeperDir, 500));
        kafka = new KafkaServer(new KafkaConfig(Map.of(
                "zookeeper.connect", "localhost:" + zooKeeper.getLocalPort(),
                "listeners", "PLAINTEXT://localhost:" + port,
                "broker.id", "0",
                "log.dir", dir.resolve("kafka").toString(),
                "offsets.topic.replication.factor", "1",
                "group.initial.rebalance.delay.ms", "0")), Time.SYSTEM, Option.empty(), false);
        kafka.startup();
        // When port is 0, boundPort gives the port the broker really took, which bootstrapServers
        // then reports.
        this.port = kafka.boundPort(ListenerName.normalised("PLAINTEXT"));
    }

    public static KafkaBroker start(int port) throws IOException, InterruptedException {
        return new KafkaBroker(port);
    }

    public String bootstrapServers() {
        return "localhost:" + port;
    }

    @Override
    public void close() {
        // The broker is stopped and awaited before ZooKeeper, which it still talks to while
        // shutting down.
        kafka.shutdown();
        kafka.awaitShutdown();
        zooKeeper.shutdown();
        try (var paths = Files.walk(dir)) {
            // Reverse order deletes each file before the folder holding it, since a folder must be
            // empty to delete.
            paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        // Uses port 9092 unless a port is given as the first argument.
        KafkaBroker broker = start(args.length > 0 ? Integer.parseInt(args[0]) : 9092);
        Runtime.getRuntime().addShutdownHook(new Thread(broker::close));
        System.out.println("Kafka broker ready on " + broker.bootstrapServers());
        // Blocks forever; the shutdown hook closes the broker when the JVM is stopped.
        Thread.currentThread().join();
    }
}
