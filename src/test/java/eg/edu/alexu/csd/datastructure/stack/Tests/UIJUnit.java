/*
 * Drives two console programs by feeding scripted input through System.in and capturing
 * System.out, then checks that the expected phrases appear in order. run expects main to end by
 * throwing NoSuchElementException once the scripted input runs out. It restores the real streams
 * in every case.
 */
package eg.edu.alexu.csd.datastructure.stack.Tests;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eg.edu.alexu.csd.datastructure.stack.Classes.ExpressionEvaluatorUI;
import eg.edu.alexu.csd.datastructure.stack.Classes.StackUI;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class UIJUnit {

    // runs a program's main on the given input until the input ends, and returns what it printed
    String run(String input, Executable main) {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(printed));
        try {
            // The programs are expected to keep reading until the input runs out, so if main
            // returns without NoSuchElementException, the test fails.
            assertThrows(NoSuchElementException.class, main);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString();
    }

    void assertInOrder(String printed, String... parts) {
        int from = 0;
        for (String part : parts) {
            // Each search starts just past the previous match, so the parts must occur in the
            // given order without overlapping. For example, looking for "ab" and then "b" in "ab"
            // fails, because the second search starts at index 2.
            from = printed.indexOf(part, from);
            assertTrue(from >= 0, "missing in order: " + part + "\n" + printed);
            from += part.length();
        }
    }

    @Test
    void stackUI() {
        String printed = run("1 5 1 2.5 1 hello 3 4 2 2 2 2 5", () -> StackUI.main(new String[0]));
        assertInOrder(printed, "Resolved object to int : \"5\"", "Resolved object to float : \"2.5\"",
                "Resolved object to a String : \"hello\"", "peeked element : hello", "Size of the stack is 3",
                "popped element : hello", "popped element : 2.5", "popped element : 5",
                "The stack is empty", "The stack is empty");
    }

    @Test
    void expressionEvaluatorUI() {
        // Menu choices and entered values are interleaved here, one per line. The printed output
        // must show the missing-postfix message, then the conversion, the value prompts, the
        // result, and finally the invalid-expression message for 1+.
        String printed = run("3\n1\n(a + b) * -c / 2\n2\n4\n3\n3\n4\n5\n1\n1+\n2\n",
                () -> ExpressionEvaluatorUI.main(new String[0]));
        assertInOrder(printed, "No saved postfix", "infix  == > (a + b) * -c / 2", "postfix == > a b + 0 c - * 2 /",
                "Enter a value for : a", "Enter a value for : b", "Enter a value for : c", "== > -17",
                "The expression is invalid");
    }
}
