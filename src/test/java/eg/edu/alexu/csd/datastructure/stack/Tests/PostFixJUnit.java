/*
 * Runs each infix string through the evaluator's conversion and then evaluates the resulting
 * postfix form, printing both, or printing the message of any RuntimeException instead; nothing is
 * asserted, so results are checked by reading the output.
 */
package eg.edu.alexu.csd.datastructure.stack.Tests;

import eg.edu.alexu.csd.datastructure.stack.Classes.ExpressionEvaluator;

import org.junit.jupiter.api.Test;

class PostFixJUnit {

    ExpressionEvaluator eval = new ExpressionEvaluator();
    @Test
    void test() {
        check("  1   *2 *  3* 4 -5  ");
        check("1 -   2 -3+  4/5  ");
        check("(( (1) -2 )+-(8*8*8)-3)+  -4/-5  ");
        check("-(5) - -4");
        check("-(-(-6))");
        check("-((-6*-69+9/8))");
        check("--6");
        check("velocity--345*-3");
        check("-(-(-(-(-(-4)))))");
        check("435*-34/-345+-345--456");

        // Operators lacking an operand, or letter operands; any RuntimeException they raise is
        // printed rather than failing the test.
        check("*876");
        check("876/");
        check("/df");
        check("*df");
        check("-df-");
    }

    void check(String infix) {
        System.out.println("Trying " + infix);
        try {
            String s = eval.infixToPostfix(infix);
            System.out.println(s);
            // Evaluation only runs if conversion returned without throwing.
            System.out.println(eval.evaluate(s));
        }
        catch (RuntimeException e) {
            System.out.println(e.getMessage());
        }
        System.out.println("\n\n==============================\n");
    }
}
