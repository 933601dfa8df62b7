package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the public-IP lookup that Exceptions/ExceptionHandler asks before mailing an error
 * report: answers the caller's address as plain text.
 */
public class ServidorIp extends ServidorBase {
    @Override
    protected Object responder(String path, Map<String, List<String>> form, HttpExchange ex) {
        return ex.getRemoteAddress().getAddress().getHostAddress();
    }
}
