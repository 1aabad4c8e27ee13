package com.evrimex.threecommas;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import standin.StandInServer;

/**
 * The start command (mvn -q test-compile exec:exec@start [-Dshot=path.png]): starts the stand-in
 * back end on loopback, points the app at it (standin.url), and runs the app under Robolectric
 * (AppLauncher) outside surefire. Robolectric leaves threads behind, so this ends with exit.
 */
public final class StartApp {
    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            System.setProperty("shot", args[0]);
        }
        StandInServer server = StandInServer.start(0);
        System.setProperty("standin.url", server.url());
        System.out.println("START stand-in back end at " + server.url());
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        server.stop();
        System.out.println("START " + (result.wasSuccessful() ? "ok" : "FAILED"));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
