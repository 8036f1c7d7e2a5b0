/*
 * Checks the stack with mixed element types by pushing three values and popping them back in
 * reverse order until it is empty. It also checks that popping an empty stack throws with the
 * expected message.
 */
package eg.edu.alexu.csd.datastructure.stack.Tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eg.edu.alexu.csd.datastructure.stack.Classes.Stack;
import eg.edu.alexu.csd.datastructure.stack.Interfaces.IStack;

import org.junit.jupiter.api.Test;

class StackJUnit {

    @Test
    void lastInFirstOut() {
        IStack stack = new Stack();
        assertTrue(stack.isEmpty());
        stack.push(1);
        stack.push("two");
        stack.push(3.0f);
        assertEquals(3, stack.size());
        // peek returns the top without removing it, so size stays 3 and the next pop yields the
        // same 3.0f.
        assertEquals(3.0f, stack.peek());
        assertEquals(3.0f, stack.pop());
        assertEquals("two", stack.pop());
        assertEquals(1, stack.pop());
        assertTrue(stack.isEmpty());
        assertEquals(0, stack.size());
    }

    @Test
    void popOnEmptyStackThrows() {
        IStack stack = new Stack();
        RuntimeException e = assertThrows(RuntimeException.class, stack::pop);
        assertEquals("The stack is empty", e.getMessage());
    }
}
