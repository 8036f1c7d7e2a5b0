/*
 * A console menu works on a single shared Stack: each pass prints the options, reads a number, and
 * pushes, pops, peeks, or reports the size or emptiness. Other numbers just show the menu again.
 * Pop and peek check isEmpty first and print a message instead of using an empty stack.
 */
package eg.edu.alexu.csd.datastructure.stack.Classes;

import java.util.Scanner;

public class StackUI {

	static Stack stack = new Stack();
	static Scanner scan = new Scanner(System.in);

	public static void main(String[] args) {
		boolean mainLoop = true;
		int choice;
		System.out.println("The stack is now empty");
		while (mainLoop) {
			printOptions();
			choice = inputInteger();
			switch (choice) {
			case 1:
				push();
				break;
			case 2:
				pop();
				break;
			case 3:
				peek();
				break;
			case 4:
				getSize();
				break;
			case 5:
				checkEmpty();
				break;

			}

		}

	}

	public static void push() {
		stack.push(inputObject());

	}

	public static void pop() {
		if (stack.isEmpty()) {
			System.out.println("====> The stack is empty");
			return;
		}
		System.out.println("====> popped element : " + stack.pop());

	}

	public static void peek() {
		if (stack.isEmpty()) {
			System.out.println("====> The stack is empty");
			return;
		}
		System.out.println("====> peeked element : " + stack.peek());
	}

	public static void getSize() {
		System.out.println("====> Size of the stack is " + stack.size());
	}

	public static void checkEmpty() {
		if (stack.isEmpty())
			System.out.println("====> The stack is empty");
		else
			System.out.println("====> The stack has  " + stack.size()
					+ " elements");
	}

	public static void printOptions() {
		print("\n\n\nChoose an option: \n");
		print("=====================\n");
		print("1- Push an Object\n2- Pop an Object\n3- Peek the top Object\n"
				+ "4- Get siz of stack\n5- Check Empty\n");
	}

	/**
	 * Reads one token and keeps the first type that parses: "7" becomes an Integer, "2.5" or
	 * "3000000000" (beyond int range) becomes a Float, and "abc" stays a String. Input with spaces
	 * is split, and the remaining words feed later prompts.
	 */
	public static Object inputObject() {
		print("\nEnter an Object please:");
		String s = scan.next();
		int d;
		float f;
		try {
			d = Integer.parseInt(s);
			System.out.println("Resolved object to int : \"" + d + "\"");
			return d;
		} catch (NumberFormatException e) {
			System.out.println("Couldn't resolve object to int");
		}
		try {
			f = Float.parseFloat(s);
			System.out.println("Resolved object to float : \"" + f + "\"");
			return f;
		} catch (NumberFormatException e) {
			System.out.println("Couldn't resolve object to float");
		}
		System.out.println("Resolved object to a String : \"" + s + "\"");
		return s;
	}

	/**
	 * Keeps reading tokens until one parses as an int, and only then does the menu act.
	 */
	public static int inputInteger() {
		print("\nEnter an integer please:");
		int n = 0;
		boolean loop = true;
		String str = scan.next();

		while (loop)
			try {

				n = Integer.parseInt(str);

				loop = false;

			} catch (NumberFormatException e) {
				print("\nEnter an integer please:");
				str = scan.next();

			}

		return n;
	}

	public static void print(String str) {
		System.out.print(str);
	}
}
