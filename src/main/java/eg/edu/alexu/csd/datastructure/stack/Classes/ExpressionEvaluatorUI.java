/*
 * A console menu keeps one infix and one postfix string in static fields and passes them through
 * ExpressionEvaluator. Option 1 stores an infix line, option 2 converts it and saves the postfix,
 * option 3 fills in values for letter terms and evaluates, and option 4 prints both. Evaluator
 * exceptions are printed, and the saved strings stay as they were.
 */
package eg.edu.alexu.csd.datastructure.stack.Classes;

import eg.edu.alexu.csd.datastructure.linkedList.cs.Classes.DoublyLinkedList;

import java.util.Scanner;

public class ExpressionEvaluatorUI {
	static Scanner scan = new Scanner(System.in);
	static ExpressionEvaluator eval = new ExpressionEvaluator();
	static String infix = null;
	static String postfix = null;

	public static void main(String[] args) {
		boolean mainLoop = true;
		int x;

		while (mainLoop) {
			printOptions();
			x = inputInteger();

			switch (x) {
			case 1:
				// skip consumes the newline left after the menu number, so nextLine reads the
				// expression itself. A new infix does not clear postfix, so option 3 uses the old
				// postfix until option 2 runs.
				infix = scan.skip("\\s*").nextLine();
				break;
			case 2:
				infixToPostFix();
				break;
			case 3:
				evaluate();
				break;
			case 4:
				printData();
				break;

			}

		}
	}

	private static void printData() {

		if (infix == null || infix.length() == 0) {
			System.out.println("  == > No saved infix");
			return;
		}

		System.out.println("\n infix  == > " + infix);

		if (postfix == null || postfix.length() == 0) {
			System.out.println("  == > No saved postfix");
			return;
		}

		System.out.println("  postfix == > " + postfix);

	}

	public static void printOptions() {
		System.out.println("Enter an option number: \n1- Enter an infix "
				+ "expression\n2- Turn the saved infix to postfix\n3- "
				+ "Evaluate the saved postfix\n4- Print the saved infix and postfix\n");
	}

	private static void evaluate() {
		if (postfix == null || postfix.length() == 0) {
			System.out.println("  == > No saved postfix");
			return;
		}

		try {
			DoublyLinkedList terms = eval.breakDown(postfix);
			String newPostfix = "";

			for (int i = 0; i < terms.size(); i++) {
				String term = (String) terms.get(i);
				// Each letter occurrence is prompted separately, so "a a +" asks twice. Terms
				// mixing letters and digits stay as they are and make evaluate fail.
				if (isAlpha(term) && !eval.isOperator(term)) {
					System.out.println(
							"Enter a value for : " + terms.get(i));
					terms.set(i, inputInteger() + "");
				}
				newPostfix += terms.get(i) + " ";
			}

			System.out.println("New postfix = " + newPostfix);
			int ans = eval.evaluate(newPostfix);
			System.out.println("  == > " + ans);

		} catch (RuntimeException e) {
			System.out.println(e.getMessage());
		}
	}

	private static boolean isAlpha(String s) {
		if (s != null && s.matches("^[a-zA-Z]*$"))
			return true;

		return false;
	}

	public static void infixToPostFix() {

		if (infix == null || infix.length() == 0) {
			System.out.println("  == > No saved infix");
			return;
		}

		try {
			// If conversion throws, postfix keeps its previous value.
			postfix = eval.infixToPostfix(infix);

		} catch (RuntimeException e) {
			System.out.println(e.getMessage());
			return;
		}

	}

	/**
	 * Reads whitespace-separated tokens until one parses as an int, and prompts again after each
	 * failure.
	 */
	public static int inputInteger() {
		System.out.print("\nEnter an integer please:");
		int n = 0;
		boolean loop = true;
		String str = scan.next();

		while (loop)
			try {

				n = Integer.parseInt(str);

				loop = false;

			} catch (NumberFormatException e) {
				System.out.print("Enter an integer please:");
				str = scan.next();

			}

		return n;
	}
}
