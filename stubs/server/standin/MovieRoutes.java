// Stand-in for the bank's HTTP API: the endpoints of movie tickets. Shows and their seats come from
// bank.json "movieShows"; a booking session holds seats (select/unselect), the commit pays the seats'
// price from the customer's account into the theatre's and sells them, and the ticket is a PDF.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MovieRoutes {

    /** A show of a movie in a theatre's auditorium; rows of seat statuses ("normal", "sold", "SPACE"). */
    public static class Show {
        public String showId;
        public String movie;
        public String theatre;
        public String auditorium;
        public long dateTime;
        public double price;
        public Bank.Account account;
        public List<Row> rows = new ArrayList<>();
        /** Seats held by a booking session (seat id to session id) and the sessions paid for (session to seats). */
        public Map<String, String> held = new HashMap<>();
        public Map<String, List<String>> tickets = new HashMap<>();
    }

    public static class Row {
        public String label;
        public List<String> seats = new ArrayList<>();
    }

    private MovieRoutes() {
    }

    static void register(BankServer server, Bank bank) {
        // The movies showing, each with its shows, in the order of bank.json.
        server.on("GET", "api/movie", r -> {
            Map<String, List<Map<String, Object>>> shows = new LinkedHashMap<>();
            for (Show show : bank.data.movieShows) {
                shows.computeIfAbsent(show.movie, movie -> new ArrayList<>()).add(info(show));
            }
            List<Map<String, Object>> movies = new ArrayList<>();
            shows.forEach((movie, list) -> movies.add(Map.of("movie_name", movie, "shows", list)));
            return Bank.ok("Movies", movies);
        });
        server.on("GET", "api/movie/showinfo", r -> {
            Show show = show(bank, r.param("show_id"));
            return show == null ? Bank.failure(400, "No such show") : Bank.ok("Show info", info(show));
        });
        // The seat map as the given session sees it; ticket_type_id carries the booking session.
        server.on("GET", "api/movie/seat/info", r -> {
            Show show = show(bank, r.param("show_id"), r.param("theatre_name"), r.param("auditorium_name"));
            return show == null ? Bank.failure(400, "No such show") : seatMap(show, r.param("ticket_type_id"));
        });
        server.on("POST", "api/movie/seat/select", r -> {
            Show show = show(bank, r.param("show_id"), r.param("theatre_name"), r.param("auditorium_name"));
            String seat = r.param("seat_id");
            String session = r.param("session_id");
            if (show == null || session == null) {
                return Bank.failure(400, "No such show");
            }
            synchronized (show) {
                if (!"normal".equals(status(show, seat)) || show.held.containsKey(seat)) {
                    return Bank.failure(400, "Seat " + seat + " is not available");
                }
                show.held.put(seat, session);
            }
            return seatMap(show, session);
        });
        server.on("POST", "api/movie/seat/unselect", r -> {
            Show show = show(bank, r.param("show_id"), r.param("theatre_name"), r.param("auditorium_name"));
            String session = r.param("session_id");
            if (show == null || session == null) {
                return Bank.failure(400, "No such show");
            }
            synchronized (show) {
                if (!session.equals(show.held.get(r.param("seat_id")))) {
                    return Bank.failure(400, "Seat " + r.param("seat_id") + " is not selected");
                }
                show.held.remove(r.param("seat_id"));
            }
            return seatMap(show, session);
        });
        server.on("POST", "api/movie/ticket/commit", r -> {
            Bank.Customer customer = bank.customerForToken(r.header("Authorization"));
            if (!customer.pin.equals(r.param("mPin"))) {
                return Bank.failure(400, "Invalid MPIN");
            }
            String session = r.param("session_id");
            Show show = null;
            List<String> seats = new ArrayList<>();
            for (Show s : bank.data.movieShows) {
                for (Map.Entry<String, String> e : s.held.entrySet()) {
                    if (e.getValue().equals(session)) {
                        show = s;
                        seats.add(e.getKey());
                    }
                }
            }
            if (show == null) {
                return Bank.failure(400, "No seats selected");
            }
            Bank.Account from = Bank.own(customer, r.param("account_number"));
            if (from == null) {
                return Bank.failure(400, "Invalid account number");
            }
            double amount = Double.parseDouble(r.param("amount"));
            if (amount != show.price * seats.size()) {
                return Bank.failure(400, "Amount does not match the seats");
            }
            Bank.Transaction t;
            synchronized (show) {
                t = bank.transfer(from, show.account, amount, "Movie Ticket", show.movie);
                for (String seat : seats) {
                    show.held.remove(seat);
                    setStatus(show, seat, "sold");
                }
                seats.sort(null);
                show.tickets.put(session, seats);
            }
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("session_id", session);
            details.put("reference", r.param("reference"));
            details.put("seats", String.join(",", seats));
            details.put("amount", amount);
            details.put("transaction_id", t.id);
            return Bank.ok("Ticket booked", details);
        });
        server.on("GET", "api/movie/ticket/download", r -> ticket(bank, r.param("session_id")) == null
                ? Bank.failure(400, "No ticket for this session")
                : Bank.ok("Ticket ready", "movie/ticket/" + r.param("session_id") + ".pdf"));
        server.on("GET", "movie/ticket/{file}", r -> {
            String session = r.param("file").replaceFirst("\\.pdf$", "");
            Show show = ticket(bank, session);
            if (show == null) {
                return Bank.failure(404, "No such ticket");
            }
            return new BankServer.Reply(200, AccountRoutes.pdf("Movie ticket " + session + "\n" + show.movie + "\n"
                    + show.theatre + " (" + show.auditorium + ")\nSeats " + String.join(",", show.tickets.get(session))
                    + "\nAmount " + show.price * show.tickets.get(session).size()), "application/pdf");
        });
    }

    /** A show as the app's ShowNTicketDetail. */
    private static Map<String, Object> info(Show show) {
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("show_id", show.showId);
        details.put("movie_name", show.movie);
        details.put("theatre_name", show.theatre);
        details.put("auditorium_name", show.auditorium);
        details.put("show_time", show.dateTime);
        details.put("ticket_price", show.price);
        return details;
    }

    private static Show show(Bank bank, String showId) {
        for (Show show : bank.data.movieShows) {
            if (show.showId.equals(showId)) {
                return show;
            }
        }
        return null;
    }

    /** The show when the theatre and auditorium named are its own. */
    private static Show show(Bank bank, String showId, String theatre, String auditorium) {
        Show show = show(bank, showId);
        return show != null && show.theatre.equals(theatre) && show.auditorium.equals(auditorium) ? show : null;
    }

    private static Show ticket(Bank bank, String session) {
        for (Show show : bank.data.movieShows) {
            if (show.tickets.containsKey(session)) {
                return show;
            }
        }
        return null;
    }

    /** The stored status of a seat ("A3": row A, third column), or null when there is none. */
    private static String status(Show show, String seat) {
        for (Row row : show.rows) {
            if (seat != null && seat.startsWith(row.label)) {
                try {
                    return row.seats.get(Integer.parseInt(seat.substring(row.label.length())) - 1);
                } catch (RuntimeException e) {
                    return null;
                }
            }
        }
        return null;
    }

    private static void setStatus(Show show, String seat, String status) {
        for (Row row : show.rows) {
            if (seat.startsWith(row.label)) {
                row.seats.set(Integer.parseInt(seat.substring(row.label.length())) - 1, status);
            }
        }
    }

    /** Seats as the app's ColumnDetail rows: held by this session "selected", by another "reserved". */
    private static BankServer.Reply seatMap(Show show, String session) {
        List<Map<String, Object>> seats = new ArrayList<>();
        synchronized (show) {
            for (Row row : show.rows) {
                for (int i = 0; i < row.seats.size(); i++) {
                    String id = row.label + (i + 1);
                    String status = row.seats.get(i);
                    if (show.held.containsKey(id)) {
                        status = show.held.get(id).equals(session) ? "selected" : "reserved";
                    }
                    Map<String, Object> detail = new LinkedHashMap<>();
                    detail.put("seat_id", id);
                    detail.put("seat_status", "SPACE".equals(status) ? "unavailable" : status);
                    detail.put("column_label", i + 1);
                    Map<String, Object> column = new LinkedHashMap<>();
                    column.put("rowLabel", row.label);
                    column.put("seatType", "SPACE".equals(status) ? "SPACE" : "SEAT");
                    column.put("seat_detail", detail);
                    seats.add(column);
                }
            }
        }
        return Bank.ok("Seat info", Map.of("seats", seats));
    }
}
