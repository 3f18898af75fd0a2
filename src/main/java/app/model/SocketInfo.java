/*
 * Connection settings that EpHelper builds for the client; type decides which fields get set, and
 * toString masks the password so the record can be logged.
 */
package app.model;

public class SocketInfo {
    public int    type;
    public String host;
    public String port;
    public String username;
    public String password;
    public String mountPoint;

    @Override
    public String toString() {
        return "SocketInfo{" +
                "type=" + type +
                ", host='" + host + '\'' +
                ", port='" + port + '\'' +
                ", username='" + username + '\'' +
                ", password='***'" +
                ", mountPoint='" + mountPoint + '\'' +
                '}';
    }
}
