package eg.edu.alexu.csd.datastructure.stack.Interfaces;

/**
 * evaluate accepts only postfix input, so an infix expression must pass through infixToPostfix
 * first; results are whole ints.
 */
public interface IExpressionEvaluator {
    /** this function converts a given expression in infix format to postfix format.
    * @param expression - String that represents an expression in infix format.
    * @return the expression in postfix format.
    */
   public String infixToPostfix(String expression);
   /** this function take an expression in postfix format and return its result.
    * @param expression - the expression in postfix format.
    * @return the result of the evaluated expression.
    */
   public int evaluate(String expression);
}
