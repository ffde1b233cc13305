package faq;

/**
 * The variable type of the FAQ screen's binding; the layout calls none of its members.
 */
public interface FaqViewModel {
}
