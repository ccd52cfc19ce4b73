/*
 * Growable int stack over a plain array, also used as a flat list of fixed-size groups. Single
 * values, triples and quads are pushed at size, and sortRange orders triples in place. The caller
 * must track group boundaries, since size counts ints, not groups.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
    /**
     * Only the first size entries are live, and pushes double the array when it is full.
     */
    public int[] data;
    public int size;

    public IntStack() {
        this.data = new int[10];
    }

    public IntStack(int capacity) {
        this.data = new int[capacity];
    }

    public final int peekOr(int defaultValue) {
        int index = this.size - 1;
        return index >= 0 ? this.data[index] : defaultValue;
    }

    /**
     * Requires size > 0; nothing is checked, so popping an empty stack throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int pop() {
        this.size--;
        return this.data[this.size];
    }

    public final void push(int value) {
        int[] buffer = this.data;
        if (this.size >= buffer.length) {
            buffer = Arrays.copyOf(buffer, buffer.length * 2);
            this.data = buffer;
        }
        int index = this.size;
        this.size = index + 1;
        buffer[index] = value;
    }

    public final void pushTriple(int firstValue, int secondValue, int thirdValue) {
        int start = this.size;
        int[] buffer = this.data;
        // Grows when the three new ints would reach or pass the end of the array.
        if (start + 3 >= buffer.length) {
            buffer = Arrays.copyOf(buffer, buffer.length * 2);
            this.data = buffer;
        }
        // The first two values are stored offset by the third, e.g. pushTriple(2, 5, 10) stores
        // 12, 15, 10.
        buffer[start] = thirdValue + firstValue;
        buffer[start + 1] = thirdValue + secondValue;
        buffer[start + 2] = thirdValue;
        this.size = start + 3;
    }

    public final void pushQuad(int firstValue, int secondValue, int thirdValue, int fourthValue) {
        int start = this.size;
        int[] buffer = this.data;
        if (start + 4 >= buffer.length) {
            buffer = Arrays.copyOf(buffer, buffer.length * 2);
            this.data = buffer;
        }
        buffer[start] = firstValue;
        buffer[start + 1] = secondValue;
        buffer[start + 2] = thirdValue;
        buffer[start + 3] = fourthValue;
        this.size = start + 4;
    }

    // Quicksorts the triples starting from startIndex up to endIndex (inclusive),
    // ordered by their first value, then by their second value.
    public final void sortRange(int startIndex, int endIndex) {
        if (startIndex < endIndex) {
            // Runs a Lomuto partition in steps of 3, with the triple at endIndex as pivot, and
            // storeIndex starts one triple before the range. E.g. firsts 5, 1, 3 at 0, 3, 6: 1
            // moves to 0, then the pivot 3 swaps into 3, giving 1, 3, 5.
            int storeIndex = startIndex - 3;
            int current = startIndex;
            while (current < endIndex) {
                int[] buffer = this.data;
                int firstValOfRange = buffer[current];
                int firstValOfOneAfterValidRange = buffer[endIndex];
                if (firstValOfRange < firstValOfOneAfterValidRange || (firstValOfRange == firstValOfOneAfterValidRange && buffer[current + 1] <= buffer[endIndex + 1])) {
                    storeIndex += 3;
                    swapEntries(storeIndex, current);
                }
                current += 3;
            }
            swapEntries(storeIndex + 3, endIndex);
            // Recurses on the triples left and right of the pivot, which now sits at storeIndex +
            // 3; endIndex must be the start of the last triple.
            sortRange(startIndex, storeIndex);
            sortRange(storeIndex + 6, endIndex);
        }
    }

    /**
     * Swaps the three ints starting at each index, so both indexes must point at triple starts.
     */
    public final void swapEntries(int first, int second) {
        int[] buffer = this.data;
        int temp = buffer[first];
        buffer[first] = buffer[second];
        buffer[second] = temp;
        int temp2 = buffer[first + 1];
        buffer[first + 1] = buffer[second + 1];
        buffer[second + 1] = temp2;
        int temp3 = buffer[first + 2];
        buffer[first + 2] = buffer[second + 2];
        buffer[second + 2] = temp3;
    }
}
