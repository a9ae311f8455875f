package operator;

import java.util.Deque;

import rule.Rule;
import token.Token;

/**
 * A name, or one of the words true, false and null.
 */
public class NameRule implements Operator {
    @Override
    public int apply(String sequence, int offset, Deque<Token> tokens, Rule next) {
        int end = offset;
        while (end < sequence.length() && (Character.isLetter(sequence.charAt(end)) || sequence.charAt(end) == '_'
                || end > offset && Character.isDigit(sequence.charAt(end)))) {
            end++;
        }
        if (end == offset) {
            return next.match(sequence, offset, tokens);
        }
        String word = sequence.substring(offset, end);
        switch (word) {
            case "true":
                tokens.push(new Token.Value(Boolean.TRUE));
                break;
            case "false":
                tokens.push(new Token.Value(Boolean.FALSE));
                break;
            case "null":
                tokens.push(new Token.Value(null));
                break;
            default:
                tokens.push(new Token.Name(word));
        }
        return end;
    }
}
