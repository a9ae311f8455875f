package operator;

import java.util.Deque;

import rule.Rule;
import token.Token;

/**
 * Skips white space; it gives no token.
 */
public class WhitespaceRule implements Operator {
    @Override
    public int apply(String sequence, int offset, Deque<Token> tokens, Rule next) {
        int end = offset;
        while (end < sequence.length() && Character.isWhitespace(sequence.charAt(end))) {
            end++;
        }
        return end > offset ? end : next.match(sequence, offset, tokens);
    }
}
