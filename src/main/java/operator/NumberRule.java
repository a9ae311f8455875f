package operator;

import java.util.Deque;

import rule.Rule;
import token.Token;

/**
 * A number: digits with an optional fraction. Whole numbers become Long, others Double.
 */
public class NumberRule implements Operator {
    @Override
    public int apply(String sequence, int offset, Deque<Token> tokens, Rule next) {
        int end = digits(sequence, offset);
        if (end == offset) {
            return next.match(sequence, offset, tokens);
        }
        if (end < sequence.length() && sequence.charAt(end) == '.' && digits(sequence, end + 1) > end + 1) {
            end = digits(sequence, end + 1);
            tokens.push(new Token.Value(Double.parseDouble(sequence.substring(offset, end))));
        } else {
            tokens.push(new Token.Value(Long.parseLong(sequence.substring(offset, end))));
        }
        return end;
    }

    private static int digits(String sequence, int offset) {
        while (offset < sequence.length() && Character.isDigit(sequence.charAt(offset))) {
            offset++;
        }
        return offset;
    }
}
