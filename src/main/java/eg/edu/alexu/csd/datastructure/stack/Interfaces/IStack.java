package eg.edu.alexu.csd.datastructure.stack.Interfaces;

/**
 * Elements are plain Objects, so callers cast what pop and peek return; push, pop and peek all act
 * on the same head, giving last-in first-out order.
 */
public interface IStack {
    /** this function removes the head element of the stack and return it.
     * @return the object.
     */
    public Object pop();
    /** this function returns the head element of the stack without removal.
     * @return the head as an object currently on the stack.
     */
    public Object peek();
    /** this function pushes an object to the head of the stack.
     * @param e - the element to be pushed.
     */
    public void push(Object e);
    /** this function checks if the stack is empty.
     * @return true if the stack is empty, false otherwise.
     */
    public boolean isEmpty();
    /** this function return the size of the stack.
     * @return size of the stack that is called on.
     */
    public int size();


}
