/*
 * Runs the stub server over scripted console lines and checks who prints what. Each run first
 * joins a (an operator) and b 50 apart in world w, c in world v, and d 500 from a in w.
 */
package me.bakedpotato.localchat;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class LocalChatTest {
    private static String run(String lines) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(("join a w 0 0 0 op\njoin b w 50 0 0\njoin c v 0 0 0\njoin d w 500 0 0\n" + lines).getBytes()));
        System.setOut(new PrintStream(out));
        Bukkit.main(new String[0]);
        System.setOut(stdout);
        return out.toString();
    }

    @Test
    public void chatStaysLocal() throws Exception {
        // Only a and b print the line, so c, who is in another world, and d, who is 500 away, are
        // left out.
        assertEquals("[a] <b> hello\n[b] <b> hello\n", run("b hello"));
    }

    @Test
    public void globalChatReachesAll() throws Exception {
        String out = run("a /global\na hi\nb /global");
        // After a switches to global, c and d also get a's line; b is no operator, so its switch
        // is refused.
        assertTrue(out.contains("[c] <a> hi\n[d] <a> hi\n") && out.contains("You aren't allowed to toggle to globalchat!"));
    }

    @Test
    public void setDistanceNarrowsRange() throws Exception {
        // With the distance set to 9, b still hears its own line but a, 50 away, does not; x is
        // rejected as not a number.
        String out = run("console /setdistance 9\nb near\nconsole /setdistance x");
        assertTrue(out.contains("set to 9.\n[b] <b> near\n") && out.contains("x is not a valid distance."));
    }
}
