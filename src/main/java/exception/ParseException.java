/*
 * Wraps a parse failure with a fixed message prefix followed by the failing expression, keeping
 * the original failure as the cause.
 */
package exception;

/**
 * Thrown when an expression cannot be tokenized or built into a tree. Unchecked, so callers that
 * parse trusted expressions need not catch it.
 */
public class ParseException extends RuntimeException {
    public ParseException(String expression, Throwable cause) {
        super("无法解析表达式: " + expression, cause);
    }
}
