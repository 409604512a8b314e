#!/usr/bin/env bash
# Starts the HTTPS stub server (stubs/server/StubServer.java) that stands in for the app's web
# endpoints (uploads.example, api.notices.example), written for this project.
#   stubs/start-server.sh [port]    create the key store/trust store if missing, start in background
#   stubs/start-server.sh stop      stop the server started from this checkout
# State lives in $ROOT/.stub-server/: keystore.p12 (server key, password changeit), stub.crt,
# truststore.jks (password changeit, for -Djavax.net.ssl.trustStore), server.pid, server.port,
# server.log. One server per checkout.
set -euo pipefail
ROOT="$(cd "$(dirname "${BASH_SOURCE[0]}")/.." && pwd)"
DIR="$ROOT/.stub-server"
PASS="${STUB_KEYSTORE_PASSWORD:-changeit}"
JAVA="${JAVA:-java}"
KEYTOOL="${KEYTOOL:-keytool}"
mkdir -p "$DIR"

running() { [ -f "$DIR/server.pid" ] && kill -0 "$(cat "$DIR/server.pid")" 2>/dev/null; }
answers() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }

if [ "${1:-}" = "stop" ]; then
  if running; then
    PID="$(cat "$DIR/server.pid")"
    kill "$PID"
    for _ in $(seq 1 40); do kill -0 "$PID" 2>/dev/null || break; sleep 0.25; done
    echo "stub server stopped (pid $PID)"
  else
    echo "stub server not running"
  fi
  rm -f "$DIR/server.pid" "$DIR/server.port"
  exit 0
fi

PORT="${1:-${STUB_PORT:-443}}"

if [ ! -f "$DIR/keystore.p12" ] || [ ! -f "$DIR/truststore.jks" ]; then
  rm -f "$DIR/keystore.p12" "$DIR/truststore.jks" "$DIR/stub.crt"
  "$KEYTOOL" -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=uploads.example, O=Retelar stub server" \
    -ext "SAN=dns:uploads.example,dns:api.notices.example,dns:localhost,ip:127.0.0.1" \
    -keystore "$DIR/keystore.p12" -storetype PKCS12 -storepass "$PASS" -keypass "$PASS" >/dev/null 2>&1
  "$KEYTOOL" -exportcert -rfc -alias stub -keystore "$DIR/keystore.p12" -storepass "$PASS" \
    -file "$DIR/stub.crt" >/dev/null 2>&1
  "$KEYTOOL" -importcert -noprompt -alias stub -file "$DIR/stub.crt" \
    -keystore "$DIR/truststore.jks" -storetype JKS -storepass changeit >/dev/null 2>&1
  echo "created $DIR/keystore.p12 and $DIR/truststore.jks"
fi

if running; then
  if [ "$(cat "$DIR/server.port" 2>/dev/null)" = "$PORT" ] && answers "$PORT"; then
    echo "stub server already running (pid $(cat "$DIR/server.pid")) on port $PORT"
    exit 0
  fi
  echo "stub server already running (pid $(cat "$DIR/server.pid")) on port $(cat "$DIR/server.port" 2>/dev/null); run '$0 stop' first" >&2
  exit 1
fi
if answers "$PORT"; then
  echo "port $PORT is already in use by another process" >&2
  exit 1
fi

nohup "$JAVA" "$ROOT/stubs/server/StubServer.java" "$PORT" "$DIR/keystore.p12" "$PASS" \
  >"$DIR/server.log" 2>&1 </dev/null &
echo $! >"$DIR/server.pid"
echo "$PORT" >"$DIR/server.port"

for _ in $(seq 1 60); do            # up to ~30 s
  if answers "$PORT"; then
    echo "stub server running (pid $(cat "$DIR/server.pid")) on https://127.0.0.1:$PORT, log $DIR/server.log"
    exit 0
  fi
  if ! running; then break; fi
  sleep 0.5
done
echo "stub server did not start; log follows:" >&2
cat "$DIR/server.log" >&2
if running; then kill "$(cat "$DIR/server.pid")"; fi
rm -f "$DIR/server.pid" "$DIR/server.port"
exit 1
