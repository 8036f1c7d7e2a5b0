/*
 * Keeps objects in a chain of nodes linked both ways, appending at the tail and reading or
 * replacing them by zero-based index. Both get and set go through nodeAt, which checks the bounds
 * first and then walks from whichever end is closer.
 */
package eg.edu.alexu.csd.datastructure.linkedList.cs.Classes;

public class DoublyLinkedList {

	private class Node {
		Object element;
		Node prev, next;
	}

	private Node head = null;
	private Node tail = null;
	private int size = 0;

	public void add(Object element) {
		Node node = new Node();
		node.element = element;
		node.prev = tail;
		if (tail == null)
			head = node;
		else
			tail.next = node;
		tail = node;
		size++;
	}

	public Object get(int index) {
		return nodeAt(index).element;
	}

	public void set(int index, Object element) {
		nodeAt(index).element = element;
	}

	public int size() {
		return size;
	}

	private Node nodeAt(int index) {
		if (index < 0 || index >= size)
			throw new RuntimeException("Index out of the list : " + index);
		// walk from the nearer end
		Node node;
		// With size 5, index 1 is below 2, so the walk steps forward from head once; index 3 steps
		// back from tail once.
		if (index < size / 2) {
			node = head;
			for (int i = 0; i < index; i++)
				node = node.next;
		} else {
			node = tail;
			for (int i = size - 1; i > index; i--)
				node = node.prev;
		}
		return node;
	}
}
