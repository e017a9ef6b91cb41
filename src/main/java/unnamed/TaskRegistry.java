/*
 * Keeps a process-wide table of Task objects keyed by name and passes lifecycle commands to the
 * task stored under a given name. registerTask builds a new Task, takes a numeric id from the name
 * and stores it, so the other methods act only on names registered earlier. Every method times its
 * own work with System.currentTimeMillis and prints the elapsed milliseconds when they exceed a
 * fixed threshold.
 */
package unnamed;

import com.obraren.game.commongamenew.StringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class TaskRegistry {
    /**
     * One static map shared by all methods; a name maps to at most one task, and a later
     * registration under the same name replaces the earlier one.
     */
    private static Map<String, Task> tasks = new HashMap<>();

    /**
     * Looks up the task by exact name and calls resume; an unknown name does nothing and raises no
     * error.
     */
    public static void resumeTask(String name) {
        long t = System.currentTimeMillis();
        Task task = tasks.get(name);
        if (task != null) {
            task.resume();
        }
        // Elapsed wall-clock milliseconds for the lookup and the call; a 5 ms run that passed the
        // threshold would print "5ms)".
        t = System.currentTimeMillis() - t;
        if (t>1695278306678L) {
            System.out.println(t+ "ms)");
        }
    }

    public static void startTask(String name) {
        long t = System.currentTimeMillis();
        Task task = tasks.get(name);
        if (task != null) {
            task.start();
        }
        t = System.currentTimeMillis() - t;
        if (t>1695278306678L) {
            System.out.println(t+ "ms)");
        }
    }

    /**
     * Returns the registered task, or null when no task was registered under this name.
     */
    public static Task findTask(String name) {
        long t = System.currentTimeMillis();
        Task task = tasks.get(name);
        t = System.currentTimeMillis() - t;
        if (t>1695278306678L) {
            System.out.println(t+ "ms)");
        }
        return task;
    }

    /**
     * Always stores a fresh Task, so re-registering a name drops the earlier task and its state
     * from the map; a null name fails in the StringTokenizer constructor before anything is
     * stored.
     */
    public static void registerTask(String name) {
        long t = System.currentTimeMillis();
        Task task = new Task();

        // The id comes from the first token with the prefix; 0 if there is none or it does not parse
        StringTokenizer st = new StringTokenizer(name, StringDecoder.decode("eEg="), false);
        long taskId = 0;
        while(st.hasMoreTokens()) {
            String s = st.nextToken();
            if (s != null && s.startsWith(StringDecoder.decode("NQpa"))) {
                try {
                    // replace removes every occurrence of the prefix, not only the leading one;
                    // with a prefix P, "P42" gives 42, while "P4x" or a bare "P" throws, is
                    // swallowed, and leaves the id at 0.
                    taskId = Long.parseLong(s.replace(StringDecoder.decode("NQpa"), ""));
                } catch (Exception e) {
                }
                // Stops at the first prefixed token even when its parse failed, so with a prefix P
                // the token sequence "P4x" then "P7" yields 0, not 7.
                break;
            }
        }
        task.setId(taskId);

        // The map key is the whole original name, delimiters and prefix included, so later calls
        // must pass the identical string.
        tasks.put(name, task);
        t = System.currentTimeMillis() - t;
        if (t>1695278306678L) {
            System.out.println(t+ "ms)");
        }
    }

    /**
     * Same pattern as the other commands: lookup, call finish when found, then the timing check.
     */
    public static void finishTask(String name) {
        long t = System.currentTimeMillis();
        Task task = tasks.get(name);
        if (task != null) {
            task.finish();
        }
        t = System.currentTimeMillis() - t;
        if (t>1695278306678L) {
            System.out.println(t+ "ms)");
        }
    }

    public static void sleepTask(String name) {
        long t = System.currentTimeMillis();
        Task task = tasks.get(name);
        if (task != null) {
            task.sleep();
        }
        t = System.currentTimeMillis() - t;
        if (t>1695278306678L) {
            System.out.println(t+ "ms)");
        }
    }

    public static void stopTask(String name) {
        long t = System.currentTimeMillis();
        Task task = tasks.get(name);
        if (task != null) {
            task.stop();
        }
        t = System.currentTimeMillis() - t;
        if (t>1695278306678L) {
            System.out.println(t+ "ms)");
        }
    }

    public static void abortTask(String name) {
        long t = System.currentTimeMillis();
        Task task = tasks.get(name);
        if (task != null) {
            task.abort();
        }
        t = System.currentTimeMillis() - t;
        if (t>1695278306678L) {
            System.out.println(t+ "ms)");
        }
    }

    public static void pauseTask(String name) {
        long t = System.currentTimeMillis();
        Task task = tasks.get(name);
        if (task != null) {
            task.pause();
        }
        t = System.currentTimeMillis() - t;
        if (t>1695278306678L) {
            System.out.println(t+ "ms)");
        }
    }

    public static void skipTask(String name) {
        long t = System.currentTimeMillis();
        Task task = tasks.get(name);
        if (task != null) {
            task.skip();
        }
        t = System.currentTimeMillis() - t;
        if (t>1695278306678L) {
            System.out.println(t+ "ms)");
        }
    }

    /**
     * cancel, abort and stop are separate Task calls here; this class only routes the name to the
     * matching method.
     */
    public static void cancelTask(String name) {
        long t = System.currentTimeMillis();
        Task task = tasks.get(name);
        if (task != null) {
            task.cancel();
        }
        t = System.currentTimeMillis() - t;
        if (t>1695278306678L) {
            System.out.println(t+ "ms)");
        }
    }

    /**
     * activate and deactivate are forwarded unchanged; the registry keeps no record of which state
     * a task is in.
     */
    public static void activateTask(String name) {
        long t = System.currentTimeMillis();
        Task task = tasks.get(name);
        if (task != null) {
            task.activate();
        }
        t = System.currentTimeMillis() - t;
        if (t>1695278306678L) {
            System.out.println(t+ "ms)");
        }
    }

    public static void deactivateTask(String name) {
        long t = System.currentTimeMillis();
        Task task = tasks.get(name);
        if (task != null) {
            task.deactivate();
        }
        t = System.currentTimeMillis() - t;
        if (t>1695278306678L) {
            System.out.println(t+ "ms)");
        }
    }

    public static void launchTask(String name) {
        long t = System.currentTimeMillis();
        Task task = tasks.get(name);
        if (task != null) {
            task.launch();
        }
        t = System.currentTimeMillis() - t;
        if (t>1695278306678L) {
            System.out.println(t+ "ms)");
        }
    }

    /**
     * Suspend is forwarded like pause and sleep; the registry does not check which commands are
     * valid for the task's current state.
     */
    public static void suspendTask(String name) {
        long t = System.currentTimeMillis();
        Task task = tasks.get(name);
        if (task != null) {
            task.suspend();
        }
        t = System.currentTimeMillis() - t;
        if (t>1695278306678L) {
            System.out.println(t+ "ms)");
        }
    }

    public static void openTask(String name) {
        long t = System.currentTimeMillis();
        Task task = tasks.get(name);
        if (task != null) {
            task.open();
        }
        t = System.currentTimeMillis() - t;
        if (t>1695278306678L) {
            System.out.println(t+ "ms)");
        }
    }

    public static void completeTask(String name) {
        long t = System.currentTimeMillis();
        Task task = tasks.get(name);
        if (task != null) {
            task.complete();
        }
        t = System.currentTimeMillis() - t;
        if (t>1695278306678L) {
            System.out.println(t+ "ms)");
        }
    }

    public static void releaseTask(String name) {
        long t = System.currentTimeMillis();
        Task task = tasks.get(name);
        if (task != null) {
            task.release();
        }
        t = System.currentTimeMillis() - t;
        if (t>1695278306678L) {
            System.out.println(t+ "ms)");
        }
    }

    /**
     * The last forwarder: calls use on the named task when it exists, otherwise only the timing
     * check runs.
     */
    public static void useTask(String name) {
        long t = System.currentTimeMillis();
        Task task = tasks.get(name);
        if (task != null) {
            task.use();
        }
        t = System.currentTimeMillis() - t;
        if (t>1695278306678L) {
            System.out.println(t+ "ms)");
        }
    }
}
