package operator;

import java.util.Deque;

import rule.Rule;
import token.Token;

/**
 * The two parts of the conditional, ? and :.
 */
public class ConditionalRule implements Operator {
    @Override
    public int apply(String sequence, int offset, Deque<Token> tokens, Rule next) {
        char c = sequence.charAt(offset);
        if ("?:".indexOf(c) < 0) {
            return next.match(sequence, offset, tokens);
        }
        tokens.push(new Token.Symbol(String.valueOf(c)));
        return offset + 1;
    }
}
