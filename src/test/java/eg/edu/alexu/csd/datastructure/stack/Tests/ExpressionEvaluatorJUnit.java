/*
 * Checks an expression evaluator by converting infix text to postfix, then evaluating that postfix
 * and comparing both results with expected values. It also checks the exception messages for
 * unbalanced brackets, a trailing operator, a non-numeric term and empty postfix input.
 */
package eg.edu.alexu.csd.datastructure.stack.Tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import eg.edu.alexu.csd.datastructure.stack.Classes.ExpressionEvaluator;
import eg.edu.alexu.csd.datastructure.stack.Interfaces.IExpressionEvaluator;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class ExpressionEvaluatorJUnit {

    IExpressionEvaluator eval = new ExpressionEvaluator();

    void check(String infix, String postfix, int value) {
        assertEquals(postfix, eval.infixToPostfix(infix));
        // This evaluates the expected postfix string, not the converted one, but the assertion
        // above makes them equal whenever it gets this far.
        assertEquals(value, eval.evaluate(postfix));
    }

    void fails(String message, Executable call) {
        assertEquals(message, assertThrows(RuntimeException.class, call).getMessage());
    }

    @Test
    void precedenceAndBrackets() {
        check("2 * 3 - 8 / 4", "2 3 * 8 4 / -", 4);
        check("8/2/2", "8 2 / 2 /", 2);
        check("(1+2)*3", "1 2 + 3 *", 9);
    }

    @Test
    void unaryMinus() {
        // Unary minus is expected as a 0 followed by the operand and a minus, so -(5) becomes 0 5
        // -, and -5 - -4 gives -1.
        check("-(5) - -4", "0 5 - 0 4 - -", -1);
        check("3*-(2)", "3 0 2 - *", -6);
    }

    @Test
    void binaryMinusBesideBrackets() {
        check("5-(2)", "5 2 -", 3);
        check("10-(2+3)", "10 2 3 + -", 5);
        check("2*(3)-1", "2 3 * 1 -", 5);
        check("4/(2)-1", "4 2 / 1 -", 1);
    }

    @Test
    void errors() {
        fails("Invalid brackets", () -> eval.infixToPostfix("(1+2"));
        fails("Invalid brackets", () -> eval.infixToPostfix(")1+2("));
        fails("The expression is invalid", () -> eval.infixToPostfix("1+"));
        fails("Non numerical term \"a\"", () -> eval.evaluate("a 2 +"));
        fails("Empty postfix expression", () -> eval.evaluate(""));
    }
}
