/*
 * Keeps a last-in-first-out stack as a singly linked chain whose head is the top, so push and pop
 * each touch only the head and keep size in step.
 */
package eg.edu.alexu.csd.datastructure.stack.Classes;

import eg.edu.alexu.csd.datastructure.stack.Interfaces.IStack;

public class Stack implements IStack {

	private class Node {
		Object element;
		Node next;
	}

	private Node head = null;
	private int size = 0;

	@Override
	public Object pop() {
		// peek throws on an empty stack before head is dereferenced, so pop needs no check of its
		// own.
		Object element = peek();
		head = head.next;
		size--;
		return element;
	}

	@Override
	public Object peek() {
		if (head == null)
			throw new RuntimeException("The stack is empty");
		return head.element;
	}

	@Override
	public void push(Object e) {
		Node node = new Node();
		node.element = e;
		node.next = head;
		head = node;
		size++;
	}

	@Override
	public boolean isEmpty() {
		return size == 0;
	}

	@Override
	public int size() {
		return size;
	}
}
