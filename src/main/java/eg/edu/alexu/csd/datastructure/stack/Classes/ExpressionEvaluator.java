/*
 * Converts infix expressions to space-separated postfix and evaluates numeric postfix.
 * infixToPostfix tokenizes with breakDown, checks bracket balance, reorders operators with a
 * stack, rewrites a unary minus as a subtraction from 0, then checks the output shape with
 * validExpression. evaluate runs the same shape check, then computes with a stack of floats. The
 * recognized operators are +, -, *, / and brackets, and operands must be letters and digits.
 */
package eg.edu.alexu.csd.datastructure.stack.Classes;

import eg.edu.alexu.csd.datastructure.linkedList.cs.Classes.DoublyLinkedList;
import eg.edu.alexu.csd.datastructure.stack.Interfaces.IExpressionEvaluator;

public class ExpressionEvaluator implements IExpressionEvaluator {

	@Override
	public String infixToPostfix(String expression) {

		DoublyLinkedList terms = breakDown(expression);
		if (expression == null || terms.size() == 0)
			return "";

		// We check the brackets before all
		if (!checkBrackets(terms))
			throw new RuntimeException("Invalid brackets");

		Stack stack = new Stack();
		String postfix = "";
		for (int i = 0; i < terms.size(); i++) {

			String x = (String) terms.get(i);

			if (!isOperator(x)) {
				postfix += x + " ";
			} else if (x.equals("("))
				stack.push(x);

			else if (x.equals(")")) {
				// checkBrackets already passed, so a matching "(" is on the stack; it is popped
				// and dropped because brackets never appear in postfix.
				while (!((String) stack.peek()).equals("("))
					postfix += stack.pop() + " ";
				stack.pop();
			}

			else { // x is an operator

				// A trailing operator has no right operand; this check also makes terms.get(i + 1)
				// below valid.
				if (i == terms.size() - 1)
					throw new RuntimeException("The expression is invalid");

				if (x.equals("-")) {
					// Notice how each of the following if conditions is based
					// on the one before it

					String nextTerm = (String) terms.get(i + 1);
					// A minus is unary when it starts the expression or follows any operator
					// except ")". For "-(a+b)" the bracket group is gathered, converted
					// recursively and wrapped as 0 ... -, giving "0 a b + -".
					if (nextTerm.equals("(") && (i == 0
							|| isOperator((String) terms.get(i - 1))
							&& !terms.get(i - 1).equals(")"))) {
						String bracketContent = "";
						int c = 0;
						int j = i + 1;
						// c counts open brackets so the scan stops at the ")" that closes the
						// first one; i is then set there so the whole group is skipped.
						while (true) {
							String term = (String) terms.get(j);
							bracketContent += term;
							if (term.equals("("))
								c++;
							if (term.equals(")") && --c == 0)
								break;
							j++;
						}
						postfix += "0 " + infixToPostfix(bracketContent) + " - ";
						i = j;
						continue;
					}
					// A unary minus before a single term consumes that term: "-5*2" emits "0 5 - "
					// and ends as "0 5 - 2 *".
					if (i == 0) {
						postfix += "0 ";
						postfix += terms.get(++i) + " - ";
						continue;
					} else {
						String prevTerm = (String) terms.get(i - 1);
						if (isOperator(prevTerm) && !prevTerm.equals(")")) {
							postfix += "0 ";
							postfix += terms.get(++i) + " - ";
							continue;
						}
						// Otherwise, this is a regular operator
					}

				}
				// Before pushing the current operator, we check its precedence
				// we pop out the operators of equal or higher precedence in the
				// stack, then revisit the current operator
				if (!stack.isEmpty() && !isBrackets((String) stack.peek())
						&& !higherPrecedence(x, (String) stack.peek())) {
					// Equal precedence also pops, so same-level operators group left to right, and
					// i-- retries x against the new top. "a-b+c" gives "a b - c +".
					postfix += stack.pop() + " ";
					i--;
				}

				else {
					stack.push(x);
				}
			}

		}

		while (!stack.isEmpty())
			postfix += stack.pop() + " ";

		if (!validExpression(postfix))
			throw new RuntimeException("The expression is invalid");

		return postfix.substring(0, postfix.length() - 1); // to remove the
															// last space

	}

	@Override
	public int evaluate(String expression) {

		if (expression == null)
			throw new RuntimeException("NULL postfix expression");

		if (expression.length() == 0)
			throw new RuntimeException("Empty postfix expression");

		if (!validExpression(expression))
			throw new RuntimeException("Invalid Expression");

		String[] terms = expression.split("\\s+"); // splits the expression by
		// spaces and tabs
		Stack stack = new Stack();

		for (int i = 0; i < terms.length; i++) {
			if (isOperator(terms[i])) {

				// The first pop is the right operand: for "8 2 -", x is 2 and y is 8, and
				// applyOperator computes y - x = 6.
				float x = (float) stack.pop();
				float y = (float) stack.pop();
				stack.push(applyOperator(terms[i], x, y));
			}

			else {
				try {
					stack.push(Float.parseFloat(terms[i]));
				} catch (NumberFormatException e) {
					throw new RuntimeException(
							"Non numerical term \"" + terms[i] + "\"");
				}

			}
		}

		// The float result is truncated toward zero, so "7 2 /" gives 3.
		return (int) (float) stack.peek();
	}

	/**
	 * Splits on operator characters and skips spaces, so "12+ ab" gives "12", "+", "ab". Any other
	 * run must be letters and digits only, so "2.5" or a run containing a tab throws.
	 */
	public DoublyLinkedList breakDown(String expression) {

		if (expression == null)
			throw new RuntimeException("NULL expression in breakdown");

		if (expression.length() == 0) {
			return new DoublyLinkedList();
		}

		DoublyLinkedList terms = new DoublyLinkedList();
		for (int i = 0; i < expression.length(); i++) {
			String x = expression.charAt(i) + "";
			if (x.equals(" "))
				continue;

			if (!isOperator(x)) {
				String term = "";
				int j = i;
				for (j = i; j < expression.length(); j++) {

					x = expression.charAt(j) + "";
					if (isOperator(x) || x.equals(" "))
						break;

					term += x;

				}
				i = j - 1;
				if (isAlphaNumeric(term) == false)
					throw new RuntimeException(
							"Non alphanumeric term : " + term);
				terms.add(term);
			}

			else
				terms.add(x);

		}

		return terms;
	}

	/**
	 * Checks shape only: operands are pushed as they are, each operator needs two and leaves one
	 * placeholder, and exactly one item must remain.
	 */
	private boolean validExpression(String postFix) {

		if (postFix == null)
			return false;

		String[] terms = postFix.split("\\s+"); // splits the expression by
		// spaces and tabs
		Stack stack = new Stack();

		for (int i = 0; i < terms.length; i++) {
			if (isOperator(terms[i])) {

				if (stack.size() < 2)
					return false;

				if (isOperator((String) stack.pop()))
					return false;
				if (isOperator((String) stack.pop()))
					return false;
				stack.push("numeral");
			}

			else {
				stack.push(terms[i]); // push any string anyway to check
				// if the post fix is correct

			}
		}
		if (stack.size() == 1 && !isOperator((String) stack.peek())) {
			return true;
		}

		return false;

	}

	private boolean checkBrackets(DoublyLinkedList terms) {
		int counter = 0; // if the first element is the closing bracket, this
		// means we have closed more than open --> invalid
		for (int i = 0; i < terms.size(); i++) {
			String x = (String) terms.get(i);
			if (isOperator(x)) {
				if (x.equals("("))
					counter++;
				else if (x.equals(")")) {
					if (counter == 0)
						return false;

					else
						counter--;

				}
			}
		}

		if (counter == 0)
			return true;

		return false;

	}

	/**
	 * Equal levels return false, and infixToPostfix relies on this to pop.
	 */
	private boolean higherPrecedence(String a, String b) {
		// *,/ can never have lower precedence than + ,-

		if ((a.equals("*") || a.equals("/"))
				&& (b.equals("+") || b.equals("-")))
			return true;

		return false;

	}

	private boolean isBrackets(String s) {
		if (s.equals(")") || s.equals("("))
			return true;
		return false;
	}

	public boolean isOperator(String s) {
		String[] operators = { "+", "*", "-", "/", "(", ")" };
		for (int i = 0; i < operators.length; i++)
			if (s.equals(operators[i]))
				return true;

		return false;
	}

	/**
	 * Any op not starting with +, - or * is treated as division; x is the right operand.
	 */
	private float applyOperator(String op, float x, float y) {
		if (op.charAt(0) == '+')
			return x + y;
		else if (op.charAt(0) == '-')
			return y - x;
		else if (op.charAt(0) == '*')
			return x * y;
		else
			return y / x;
	}

	private boolean isAlphaNumeric(String s) {
		if (s != null && s.matches("^[a-zA-Z0-9]*$"))
			return true;

		return false;
	}

}
