"""Stand-in for the app's web backend, which can't be had: a small HTTP server on this machine's
loopback, at the port and path that src/main/res/values/strings.xml names. It answers

  <keyword_gandos>?action=<keyword_admob>&keyword_id_user=<id>                 ad rows of that id_user
  <keyword_gandos>?action=<keyword_content>&keyword_id_user=<u>&keyword_id_apk=<a>  post rows of both

as JSON arrays from data.json beside it (an unknown action or id gives []), and serves images/.

Run: python3 stubs/backend/server.py
"""
import json
import os
import xml.etree.ElementTree as ElementTree
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
STRINGS = os.path.join(HERE, '..', '..', 'src', 'main', 'res', 'values', 'strings.xml')
SETTINGS = {s.get('name'): s.text for s in ElementTree.parse(STRINGS).getroot().iter('string')}
with open(os.path.join(HERE, 'data.json'), encoding='utf-8') as f:
    DATA = json.load(f)


def rows(query):
    action = query.get('action')
    user = query.get('keyword_id_user')
    if action == SETTINGS['keyword_admob']:
        return [r for r in DATA['admob'] if r['id_user'] == user]
    if action == SETTINGS['keyword_content']:
        apk = query.get('keyword_id_apk')
        return [r for r in DATA['content'] if r['id_user'] == user and r['id_apk'] == apk]
    return []


class Handler(BaseHTTPRequestHandler):

    def do_GET(self):
        url = urlsplit(self.path)
        if url.path == '/' + SETTINGS['keyword_gandos']:
            query = {k: v[0] for k, v in parse_qs(url.query).items()}
            self.send(200, 'application/json', json.dumps(rows(query)).encode('utf-8'))
            return
        name = url.path[len('/images/'):]
        path = os.path.join(HERE, 'images', name)
        if url.path.startswith('/images/') and '/' not in name and os.path.isfile(path):
            with open(path, 'rb') as f:
                self.send(200, 'image/png', f.read())
        else:
            self.send(404, 'text/plain', b'not found')

    def send(self, status, content_type, body):
        self.send_response(status)
        self.send_header('Content-Type', content_type)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    port = int(SETTINGS['baseurl'].split(':')[1].strip('/'))
    server = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    print('backend stand-in on http://localhost:%d/' % port, flush=True)
    server.serve_forever()
