package operator;

import java.util.Deque;

import rule.Rule;
import token.Token;

/**
 * The two-character operators: comparisons and the logical and/or.
 */
public class TwoCharOperatorRule implements Operator {
    @Override
    public int apply(String sequence, int offset, Deque<Token> tokens, Rule next) {
        if (offset + 2 <= sequence.length()) {
            String text = sequence.substring(offset, offset + 2);
            switch (text) {
                case "==":
                case "!=":
                case "<=":
                case ">=":
                case "&&":
                case "||":
                    tokens.push(new Token.Symbol(text));
                    return offset + 2;
            }
        }
        return next.match(sequence, offset, tokens);
    }
}
