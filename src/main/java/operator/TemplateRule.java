package operator;

import java.util.Deque;

import rule.Rule;
import token.Token;

/**
 * The template delimiters ${ and }, which group like brackets.
 */
public class TemplateRule implements Operator {
    @Override
    public int apply(String sequence, int offset, Deque<Token> tokens, Rule next) {
        if (sequence.startsWith("${", offset)) {
            tokens.push(new Token.Symbol("${"));
            return offset + 2;
        }
        if (sequence.charAt(offset) == '}') {
            tokens.push(new Token.Symbol("}"));
            return offset + 1;
        }
        return next.match(sequence, offset, tokens);
    }
}
