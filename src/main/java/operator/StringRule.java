package operator;

import java.util.Deque;

import rule.Rule;
import token.Token;

/**
 * A string literal in single or double quotes; a backslash takes the next character as it is.
 */
public class StringRule implements Operator {
    @Override
    public int apply(String sequence, int offset, Deque<Token> tokens, Rule next) {
        char quote = sequence.charAt(offset);
        if (quote != '\'' && quote != '"') {
            return next.match(sequence, offset, tokens);
        }
        StringBuilder text = new StringBuilder();
        for (int i = offset + 1; i < sequence.length(); i++) {
            char c = sequence.charAt(i);
            if (c == quote) {
                tokens.push(new Token.Value(text.toString()));
                return i + 1;
            }
            if (c == '\\' && i + 1 < sequence.length()) {
                c = sequence.charAt(++i);
            }
            text.append(c);
        }
        throw new IllegalArgumentException("字符串没有结束: " + sequence.substring(offset));
    }
}
